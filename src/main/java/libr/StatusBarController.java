/*
 * Switches light status and navigation bar appearance on a Window. Enabling a mode clears one
 * window flag, adds another, and ORs a bit into the decor view's system UI visibility. Disabling
 * it only clears that same bit: 0x2000 (8192) for the status bar and 0x10 (16) for the navigation
 * bar.
 */
package libr;

import android.view.View;
import android.view.Window;

public final class StatusBarController extends NoMpzAGN1WLpxLn {
    public final Window window;

    public StatusBarController(Window window, UnitValue unitValue) {
        this.window = window;
    }

    public final void clearSystemUiFlag(int i) {
        Window window = this.window;
        View decorView = window.getDecorView();
        // Clears only the bits set in i and keeps the rest; for example, i = 8192 on a visibility
        // of 8208 leaves 16.
        decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0x2000 | decorView.getSystemUiVisibility());
            return;
        }
        // The window flags added when enabling stay set; only the visibility bit is removed.
        clearSystemUiFlag(8192);
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0x10 | decorView.getSystemUiVisibility());
            return;
        }
        clearSystemUiFlag(16);
    }
}
