package libr;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A Volley string request that also keeps the raw bytes of the answer in body, so a binary
 * answer (a PDF) can be saved unchanged.
 */
public class PdfDownloadRequest extends StringRequest {
    public volatile byte[] body;

    public PdfDownloadRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        body = response.data;
        return super.parseNetworkResponse(response);
    }
}
