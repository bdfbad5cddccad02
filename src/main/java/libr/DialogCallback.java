package libr;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Receives the failure of a request; usable directly as Volley's error listener. */
public interface DialogCallback extends Response.ErrorListener {
    void onError(ErrorInfo errorInfo);

    @Override
    default void onErrorResponse(VolleyError error) {
        onError(ErrorInfo.of(error));
    }
}
