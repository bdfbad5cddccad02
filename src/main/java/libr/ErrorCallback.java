package libr;

import android.util.Log;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Receives the exception raised by an operation that failed. Used as a Volley error listener,
 * selected by an int kind: 5 resumes the coroutine given as the second argument with the failure;
 * the other kinds (8 and the no-argument form among them) only log it. Kind 6 is used as an
 * activity-result callback (a permission answer) and does nothing with the result.
 */
public class ErrorCallback implements Response.ErrorListener, ActivityResultCallback<Object> {

    public final int kind;
    public final Object target;

    public ErrorCallback() {
        this(8, null);
    }

    public ErrorCallback(int kind) {
        this(kind, null);
    }

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onError(error);
    }

    @Override
    public void onActivityResult(Object result) {
    }

    @SuppressWarnings("unchecked")
    public void onError(Exception e) {
        switch (kind) {
            case 5:
                ((Continuation<Object>) target).resumeWith(ResultKt.createFailure(e));
                return;
            default:
                Log.w("ErrorCallback", "request failed (kind " + kind + ")", e);
        }
    }
}
