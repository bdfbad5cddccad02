package libr;

import com.android.volley.DefaultRetryPolicy;

/** Volley's DefaultRetryPolicy with the given timeout and Volley's default retries and backoff. */
public class TimeoutRetryPolicy extends DefaultRetryPolicy {

    public TimeoutRetryPolicy(int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
