package libr;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/** POSTs a nationality request (the Gson text of a Demande); the reply text goes to the listener. */
public final class SubmitRequest extends StringRequest {
    public static final String URL = "https://service.example/api/InfoDemande/AddDemande";

    private final String body;

    public SubmitRequest(String body, ObjectCallback listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, URL, listener::accept, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }
}
