package libr;

import android.content.Context;

/** Holds one Volley queue; callers keep a shared one in {@link #instance}. */
public class RequestClient {

    public static RequestClient instance;

    public final HttpQueue queue;

    public RequestClient(Context context) {
        queue = HttpQueue.newQueue(context);
    }
}
