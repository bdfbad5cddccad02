package libr;

import android.content.Context;

/**
 * Stands for the gms maps creator lookup. Play services (and so a map renderer) are not
 * available to this app build, so it always reports them unavailable and no map is shown.
 */
public final class ServicesRegistry {
    private ServicesRegistry() {
    }

    public static ServicesHelper getInstance(Context context) throws ServicesUnavailableException {
        throw new ServicesUnavailableException();
    }
}
