package libr;

import org.json.JSONArray;

/**
 * A JSON request in JsonArrayRequest's shape (optional JSON-array body); the reply is parsed as
 * in {@link ApiRequest}. {@code method} is Volley's Request.Method (0 GET, 1 POST).
 */
public class JsonFetchRequest extends ApiRequest {

    public JsonFetchRequest(String url, JSONArray body, Object listener, Object errorListener, int method) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }
}
