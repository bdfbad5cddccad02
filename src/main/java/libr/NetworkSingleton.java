package libr;

import android.content.Context;

/** Holds one Volley queue; callers keep a shared one in {@link #instance}. */
public class NetworkSingleton {

    public static NetworkSingleton instance;

    public final HttpQueue requestQueue;

    public NetworkSingleton(Context context) {
        requestQueue = HttpQueue.newQueue(context);
    }
}
