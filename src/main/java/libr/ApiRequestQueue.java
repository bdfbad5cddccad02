package libr;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/**
 * The app's Volley request queue. RequestQueue2 and HttpQueue are further names for it; every
 * queue is made by {@link HttpQueue#newQueue}, so one object fits all three types.
 */
public class ApiRequestQueue extends RequestQueue {

    public ApiRequestQueue(Cache cache, Network network) {
        super(cache, network);
    }

    /** Cancels every queued request with this tag (Volley's cancelAll). */
    public void cancelRequests(Object tag) {
        cancelAll(tag);
    }
}
