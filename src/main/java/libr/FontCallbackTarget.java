package libr;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * R8 merge: androidx.core ResourcesCompat.FontCallback (font loaded / failed) and material
 * CornerTreatment (buildArcPath), with no-op defaults, and kotlinx resumeCancellableWith; other roles
 * add their own members.
 */
public class FontCallbackTarget extends ResourcesCompat.FontCallback {
    @Override
    public void onFontRetrieved(Typeface typeface) {
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }

    /** The failure callback under the name FontLoadCallback overrides. */
    public void onFontRequestFailed(int reason) {
    }

    /** CornerTreatment.getCornerPath: adds the corner's path at the given scale and radius. */
    public void buildArcPath(PathBuilder pathBuilder, float scale, float radius) {
    }

    /** kotlinx resumeCancellableWith: resumes the continuation with a result value. */
    public static void handleException(Object result, Continuation2 continuation) {
        continuation.resume(result);
    }

    /** gms MapsInitializer (used by MapReadyHelper): whether the maps client was set up. */
    public static boolean initialized;

    /** MapsInitializer.initialize: no maps client exists in this build, so it only records the call. */
    public static void initialize(android.content.Context context) {
        initialized = true;
    }
}
