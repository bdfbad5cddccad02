package libr;

import android.content.Context;

/** Holds one Volley queue; callers keep a shared one in {@link #instance}. */
public class RequestHelper {

    public static RequestHelper instance;

    public final HttpQueue queue;

    /** The int is the caller's kind (26); it selects nothing here. */
    public RequestHelper(Context context, int kind) {
        queue = HttpQueue.newQueue(context);
    }
}
