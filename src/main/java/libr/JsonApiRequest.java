package libr;

import org.json.JSONObject;

/**
 * A JSON request with an optional JSON-object body; the reply is parsed as in {@link ApiRequest}
 * (callers get a JSONObject or a JSONArray, as the server sends). {@code method} is Volley's
 * Request.Method (0 GET, 1 POST).
 */
public class JsonApiRequest extends ApiRequest {

    public JsonApiRequest(String url, JSONObject body, Object listener, Object errorListener, int method) {
        this(method, url, body, listener, errorListener);
    }

    public JsonApiRequest(int method, String url, JSONObject body, Object listener, Object errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }
}
