package libr;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A Volley JSON request of the app. The reply body is parsed as whatever JSON it holds (object,
 * array or plain value; an empty body or JSON null gives null) and passed to the listener.
 *
 * <p>Callers assign {@link #retryPolicy} as a field; {@link #getRetryPolicy()} returns it once set,
 * so Volley's timeout and retries follow it.
 *
 * <p>Listeners are taken as the app passes them: a Volley Response.Listener, an
 * {@link ObjectCallback} or a Kotlin function for the reply; a Volley Response.ErrorListener
 * (ErrorCallback is one) or a Kotlin function for the error.
 */
public abstract class ApiRequest extends JsonRequest<Object> {

    public RetryPolicy retryPolicy;

    protected ApiRequest(int method, String url, String body, Object listener, Object errorListener) {
        super(method, url, body, listenerOf(listener), errorListenerOf(errorListener));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(parseJson(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (java.io.UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    /** The JSON value of the text: JSONObject, JSONArray, String, Number, Boolean, or null. */
    public static Object parseJson(String text) throws JSONException {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Object value = new JSONTokener(text).nextValue();
        return value == JSONObject.NULL ? null : value;
    }

    @SuppressWarnings("unchecked")
    public static Response.Listener<Object> listenerOf(Object listener) {
        if (listener == null || listener instanceof Response.Listener) {
            return (Response.Listener<Object>) listener;
        }
        if (listener instanceof ObjectCallback) {
            return ((ObjectCallback) listener)::accept;
        }
        if (listener instanceof Function1) {
            return response -> ((Function1<Object, ?>) listener).invoke(response);
        }
        throw new IllegalArgumentException("not a response listener: " + listener.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Response.ErrorListener errorListenerOf(Object listener) {
        if (listener == null || listener instanceof Response.ErrorListener) {
            return (Response.ErrorListener) listener;
        }
        if (listener instanceof Function1) {
            return error -> ((Function1<Object, ?>) listener).invoke(error);
        }
        throw new IllegalArgumentException("not an error listener: " + listener.getClass().getName());
    }
}
