package libr;

import com.android.volley.Response;

import org.json.JSONObject;

/** JsonObjectRequest (method, url, body, listener, error listener) under its renamed name. */
public class EjNdLFtLwuvVnV7 extends oGJbE5pcjJ5EuB2 {
    public EjNdLFtLwuvVnV7(int method, String url, JSONObject body, ObjectCallback listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
