/*
 * Builds a Volley POST whose body is the stepper activity's piecesJson, sent as UTF-8 JSON text.
 * The response string goes to the given ObjectCallback and any failure goes to the error listener.
 */
package libr;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.landetix.service.demandeNationalite.NationaliteStepperActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** POSTs the attachments of a submitted request (the stepper's piecesJson array) to url. */
public final class DocumentRequest extends StringRequest {
    private final Map<String, String> params;
    private final NationaliteStepperActivity activity;

    public DocumentRequest(String url, Map<String, String> params, NationaliteStepperActivity activity,
                           ObjectCallback listener, Response.ErrorListener errorListener) {
        // The method reference turns the ObjectCallback into Volley's string listener, so accept
        // receives the raw response text.
        super(Request.Method.POST, url, listener::accept, errorListener);
        this.params = params;
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // The array is read each time Volley asks for the body, not when the request is built, so
        // edits made before sending are included.
        return activity.piecesJson.toString().getBytes(StandardCharsets.UTF_8);
    }
}
