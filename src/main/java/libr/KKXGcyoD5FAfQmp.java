package libr;

import android.content.Context;

/** Volley.newRequestQueue under its renamed name; gives the app's shared queue (HttpQueue factory). */
public final class KKXGcyoD5FAfQmp {
    private KKXGcyoD5FAfQmp() {}

    public static q6GJGiKul4scNIh lL9NYKNkzn3xATh(Context context) {
        return new q6GJGiKul4scNIh(CoroutineLauncher.requestQueueFor(context));
    }
}
