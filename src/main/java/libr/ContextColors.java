package libr;

import android.content.Context;

import androidx.core.content.ContextCompat;

// ContextCompat.getColor under the name the screens use.
public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
