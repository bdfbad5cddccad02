/*
 * Font callback that sits between a font load and a caller. On success it first applies the
 * typeface to the TextPaint through TextAppearance, then forwards the typeface and the synchronous
 * flag. On failure it only forwards the reason.
 */
package libr;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** material TextAppearance.getFontAsync's callback: applies the loaded font to the paint, then tells the caller. */
public final class FontApplyCallback extends PermissionUtils {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint textPaint;
    public final PermissionUtils callback;

    public FontApplyCallback(TextAppearance appearance, Context context, TextPaint textPaint, PermissionUtils callback) {
        this.appearance = appearance;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // The paint is updated before the caller is told, so the caller already sees the new
        // typeface.
        appearance.updatePaint(context, textPaint, typeface);
        callback.onFontRetrieved(typeface, synchronous);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // The paint is left untouched on failure.
        callback.onFontRetrievalFailed(reason);
    }
}
