package libr;

import com.android.volley.Cache;
import com.android.volley.Network;

/** A name of the app's Volley request queue; see {@link HttpQueue#newQueue}. */
public class RequestQueue2 extends ApiRequestQueue {

    public RequestQueue2(Cache cache, Network network) {
        super(cache, network);
    }
}
