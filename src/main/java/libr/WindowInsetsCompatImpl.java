package libr;

import android.view.WindowInsets;

/** Stands for androidx.core WindowInsetsCompat.Impl20: the platform insets and the compat owner. */
public abstract class WindowInsetsCompatImpl {
    public final lf9BRWdZetMgME9 host;
    public final WindowInsets insets;

    public WindowInsetsCompatImpl(lf9BRWdZetMgME9 host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public abstract boolean isConsumed();

    public abstract lf9BRWdZetMgME9 consumeStableInsets();

    public abstract lf9BRWdZetMgME9 consumeSystemWindowInsets();

    public abstract EdgeInsets getStableInsets();

    public void setStableInsets(EdgeInsets stableInsets) {
    }
}
