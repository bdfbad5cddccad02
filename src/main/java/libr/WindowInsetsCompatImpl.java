/*
 * Pairs platform WindowInsets with the WindowInsetsCompat that owns them, both fixed at
 * construction. Subclasses decide consumption and the stable insets.
 */
package libr;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** Stands for androidx.core WindowInsetsCompat.Impl20: the platform insets and the compat owner. */
public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;

    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public abstract boolean isConsumed();

    public abstract WindowInsetsCompat consumeStableInsets();

    public abstract WindowInsetsCompat consumeSystemWindowInsets();

    public abstract EdgeInsets getStableInsets();

    /**
     * Does nothing here, so stable insets set through this class are dropped unless a subclass
     * overrides it.
     */
    public void setStableInsets(EdgeInsets stableInsets) {
    }
}
