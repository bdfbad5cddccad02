/*
 * Receives the result of an asynchronous font load for a text appearance. It stores the styled
 * font, marks the lookup finished, and then reports to the caller's callback.
 */
package libr;

import android.graphics.Typeface;

/** material TextAppearance's font-resource callback: stores the styled font, then tells the caller. */
public final class TextAppearanceFontCallback extends PermissionUtils {
    public final TextAppearance appearance;
    public final PermissionUtils callback;

    public TextAppearanceFontCallback(TextAppearance appearance, PermissionUtils callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // Applies the appearance's own text style on top of the loaded typeface.
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        // Always reports the font as delivered asynchronously, whatever value of synchronous it
        // received.
        callback.onFontRetrieved(appearance.font, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // The lookup counts as finished on failure as well.
        appearance.fontResolved = true;
        callback.onFontFailed(reason);
    }
}
