package libr;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JSON-object request under its renamed name; DFmRVCJ4VWXhThI is its retry policy (used when
 * set), the reply goes to an ObjectCallback.
 */
public class oGJbE5pcjJ5EuB2 extends JsonObjectRequest {
    public RetryPolicy DFmRVCJ4VWXhThI;

    public oGJbE5pcjJ5EuB2(int method, String url, JSONObject body, ObjectCallback listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener::accept, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return DFmRVCJ4VWXhThI != null ? DFmRVCJ4VWXhThI : super.getRetryPolicy();
    }
}
