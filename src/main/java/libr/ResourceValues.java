package libr;

import android.util.TypedValue;

/** The shared scratch TypedValue of ResourcesCompat, as the favourites list reads it. */
public final class ResourceValues {
    public static final ThreadLocal<TypedValue> tempValues = new ThreadLocal<>();

    private ResourceValues() {
    }
}
