/*
 * Stand-in for the remote e-services JSON API, for tests and local runs (it is not the real
 * service). JDK only. It answers from the JSON data files in stubs/data/ and routes by the
 * request's path only (the app sends every request here with scheme, host and port replaced).
 *
 * Data file (any stubs/data/*.json, read on every request, files in name order):
 *   {"records": [ ... ],                      shared records, used by routes without their own
 *    "routes": [{"path": "GetListTPI",        last path segment(s) of the request, case-sensitive
 *                "match": {"idCA": "idCA"},   request parameter -> record field; all must be equal
 *                "reply": "list",             "list": array of matching records, "one": first one
 *                "notFound": [],              reply when no record matches (or a parameter is missing)
 *                "records": [ ... ],          optional, this route's own records
 *                "compute": {"taxe": {...}}}]} optional, fields added to a "one" reply (below)
 * A computed field {"rate": f, "times": p, "min": m, "fixed": x} is the record's f times the
 * request's number p, at least the record's m; without a number p it is the record's x.
 * A route with "reply": "file" answers with the bytes of the file under stubs/data/pages/ that the
 * first matching record's "file" field names (no match: 404 unless "notFound" is given).
 * Stored data: a route with "collection": "name" keeps its records in memory under that name for
 * the server's life (seeded from its records on first use; routes naming the same collection share
 * them). "append": {template} adds a record built from the template and answers with it; "set":
 * {template} changes fields of the matching records; a "reply" that is an object is a template
 * too, filled from the (first) record. In a template, a string "${x}" is the record's field x, else
 * the request parameter x (JSON text becomes JSON), "${seq}" a new number of the server and
 * "${now}" the time (yyyy-MM-ddTHH:mm:ss); "${x}" inside a longer string is replaced by its text.
 * Parameters come from the query string, and for POST also from a form or JSON-object body.
 * A path that no route serves is looked up as a file under stubs/data/pages/ (the longest
 * trailing part of the path that names a file there); otherwise 404.
 *
 * Standalone: java stubs/src/stubs/ApiServer.java [port]   (default 8089; stubs/run.sh)
 * In-process: ApiServer s = ApiServer.start(0); ... s.port() ...; s.stop();
 * Data folder: system property stubs.data, else stubs/data, else data (from the working dir).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ApiServer {

    private final HttpServer server;
    private final Path dataDir;
    private final boolean log;
    private final Map<String, List<Object>> collections = new LinkedHashMap<>();
    private int seq = 1000;

    private ApiServer(int port, Path dataDir, boolean log) throws IOException {
        this.dataDir = dataDir;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, defaultDataDir(), false);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, defaultDataDir(), true);
        System.out.println("ApiServer on http://127.0.0.1:" + s.port() + "/ data " + s.dataDir.toAbsolutePath());
    }

    private static Path defaultDataDir() {
        String p = System.getProperty("stubs.data");
        if (p != null) return Paths.get(p);
        return Files.isDirectory(Paths.get("stubs", "data")) ? Paths.get("stubs", "data") : Paths.get("data");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equals(ex.getRequestMethod())) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) Json.parse(text)).entrySet()) {
                        params.put((String) e.getKey(), text(e.getValue()));
                    }
                } else if (!text.startsWith("[")) {
                    parseForm(text, params);
                }
            }
            Object reply = answer(path, params);
            if (reply instanceof Path) {
                body = Files.readAllBytes((Path) reply);
                type = contentType((Path) reply);
            } else if (reply != null) {
                body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            } else {
                Path page = page(path);
                if (page != null) {
                    body = Files.readAllBytes(page);
                    type = contentType(page);
                } else {
                    status = 404;
                    body = new byte[0];
                }
            }
        } catch (Exception e) {
            status = 500;
            type = "text/plain; charset=utf-8";
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply of the first route that serves this path, or null when none does. */
    private synchronized Object answer(String path, Map<String, String> params) throws IOException {
        for (Path file : dataFiles()) {
            Map<?, ?> data = (Map<?, ?>) Json.parse(Files.readString(file));
            for (Object o : (List<?>) data.get("routes")) {
                Map<?, ?> route = (Map<?, ?>) o;
                String routePath = (String) route.get("path");
                if (!path.equals("/" + routePath) && !path.endsWith("/" + routePath)) continue;
                Object records = route.containsKey("records") ? route.get("records") : data.get("records");
                Map<?, ?> match = route.containsKey("match") ? (Map<?, ?>) route.get("match") : Map.of();
                if (route.containsKey("collection")) {
                    Object seed = records;
                    records = collections.computeIfAbsent((String) route.get("collection"), k -> new ArrayList<>(seed == null ? List.of() : (List<?>) seed));
                }
                List<Object> found = new ArrayList<>();
                if (route.containsKey("append")) {
                    Object added = fill(route.get("append"), null, params, ++seq);
                    ((List<Object>) records).add(added);
                    found.add(added);
                } else {
                    for (Object r : (List<?>) records) {
                        if (matches((Map<?, ?>) r, match, params)) found.add(r);
                    }
                }
                if (route.containsKey("set")) {
                    for (Object r : found) ((Map<Object, Object>) r).putAll((Map<?, ?>) fill(route.get("set"), (Map<?, ?>) r, params, seq));
                }
                if (!found.isEmpty() && route.get("reply") instanceof Map) {
                    return fill(route.get("reply"), (Map<?, ?>) found.get(0), params, seq);
                }
                boolean fileReply = "file".equals(route.get("reply"));
                if (found.isEmpty()) return route.containsKey("notFound") ? route.get("notFound") : fileReply ? null : Json.NULL;
                if (fileReply) return dataDir.resolve("pages").resolve((String) ((Map<?, ?>) found.get(0)).get("file"));
                if (!"one".equals(route.get("reply"))) return found;
                return route.containsKey("compute") ? computed((Map<?, ?>) found.get(0), (Map<?, ?>) route.get("compute"), params) : found.get(0);
            }
        }
        return null;
    }

    /** A template filled in (see the file comment). */
    private static Object fill(Object template, Map<?, ?> record, Map<String, String> params, int seq) {
        if (template instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) template).entrySet()) out.put(e.getKey(), fill(e.getValue(), record, params, seq));
            return out;
        }
        if (template instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) template) out.add(fill(o, record, params, seq));
            return out;
        }
        if (!(template instanceof String)) return template;
        String t = (String) template;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\{(\\w+)}").matcher(t);
        if (m.matches()) return value(m.group(1), record, params, seq);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, java.util.regex.Matcher.quoteReplacement(text(value(m.group(1), record, params, seq))));
        return m.appendTail(b).toString();
    }

    private static Object value(String name, Map<?, ?> record, Map<String, String> params, int seq) {
        if (name.equals("seq")) return String.valueOf(seq);
        if (name.equals("now")) return java.time.LocalDateTime.now().withNano(0).toString();
        if (record != null && record.containsKey(name)) return record.get(name);
        String v = params.get(name);
        if (v == null) return Json.NULL;
        return v.startsWith("{") || v.startsWith("[") ? Json.parse(v) : v;
    }

    /** The record with the route's computed fields added (see the file comment). */
    private static Map<Object, Object> computed(Map<?, ?> record, Map<?, ?> compute, Map<String, String> params) {
        Map<Object, Object> out = new LinkedHashMap<>(record);
        for (Map.Entry<?, ?> c : compute.entrySet()) {
            Map<?, ?> spec = (Map<?, ?>) c.getValue();
            BigDecimal times = number(params.get((String) spec.get("times")));
            BigDecimal value;
            if (times != null && spec.containsKey("rate")) {
                value = ((BigDecimal) record.get(spec.get("rate"))).multiply(times);
                if (spec.containsKey("min")) value = value.max((BigDecimal) record.get(spec.get("min")));
            } else {
                value = spec.containsKey("fixed") ? (BigDecimal) record.get(spec.get("fixed")) : BigDecimal.ZERO;
            }
            out.put(c.getKey(), value);
        }
        return out;
    }

    private static BigDecimal number(String text) {
        try {
            return text == null || text.isEmpty() ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean matches(Map<?, ?> record, Map<?, ?> match, Map<String, String> params) {
        for (Map.Entry<?, ?> m : match.entrySet()) {
            String value = params.get((String) m.getKey());
            Object field = record.get(m.getValue());
            if (value == null || field == null || !value.equals(text(field))) return false;
        }
        return true;
    }

    private List<Path> dataFiles() throws IOException {
        try (Stream<Path> s = Files.list(dataDir)) {
            return s.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
    }

    /** The file under data/pages named by the longest trailing part of the path, or null. */
    private Path page(String rawPath) {
        Path pages = dataDir.resolve("pages").toAbsolutePath().normalize();
        String[] segments = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).split("/");
        for (int i = 0; i < segments.length; i++) {
            String rest = String.join("/", List.of(segments).subList(i, segments.length));
            if (rest.isEmpty()) continue;
            Path p = pages.resolve(rest).normalize();
            if (p.startsWith(pages) && Files.isRegularFile(p)) return p;
        }
        return null;
    }

    private static String contentType(Path p) {
        String n = p.getFileName().toString();
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".css")) return "text/css; charset=utf-8";
        if (n.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "text/plain; charset=utf-8";
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    /** A JSON value as a request parameter would carry it: strings bare, the rest as JSON text. */
    private static String text(Object v) {
        return v instanceof String ? (String) v : Json.write(v);
    }

    /** Minimal JSON: objects are LinkedHashMap, arrays ArrayList, numbers BigDecimal, null NULL. */
    static final class Json {
        static final Object NULL = new Object();

        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            Json p = new Json(s);
            Object v = p.value();
            p.ws();
            if (p.i != s.length()) throw p.error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw error();
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do {
                    l.add(value());
                    ws();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw error();
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return NULL; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw error();
            return new BigDecimal(s.substring(start, i));
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
            return b.toString();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw error();
            i++;
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v == NULL) {
                b.append("null");
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(e.getKey(), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append(v);
            }
        }
    }
}
