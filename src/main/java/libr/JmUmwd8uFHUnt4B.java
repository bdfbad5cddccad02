package libr;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its renamed name: MufZQPg5L2wuaCE is getColor. */
public final class JmUmwd8uFHUnt4B {
    private JmUmwd8uFHUnt4B() {}

    public static int MufZQPg5L2wuaCE(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
