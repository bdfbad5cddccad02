package libr;

import com.android.volley.VolleyError;

/** A failed network request, as the app's error callbacks receive it (wraps Volley's error). */
public class ErrorInfo extends VolleyError {
    public ErrorInfo(VolleyError cause) {
        super(cause != null ? cause.networkResponse : null);
        if (cause != null) initCause(cause);
    }

    public static ErrorInfo of(VolleyError error) {
        return error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error);
    }
}
