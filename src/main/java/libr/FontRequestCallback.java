/*
 * Passes the outcome of a font request to the text helper stored in the holder. On failure it
 * applies the typeface given at construction, and on success it applies the retrieved typeface. A
 * relayout through recalculate(false) follows only when setTypefaceInternal returns true. Setting
 * cancelled makes both callbacks do nothing.
 */
package libr;

import android.graphics.Typeface;

public final class FontRequestCallback extends PermissionUtils
{
    public final TypefaceTargetHolder fragmentHolder;
    public boolean cancelled;
    public final Typeface typeface;

    public FontRequestCallback(final TypefaceTargetHolder targetHolder, final Typeface mTypeface) {
        this.typeface = mTypeface;
        this.fragmentHolder = targetHolder;
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        if (!this.cancelled) {
            // The cast requires the holder's target to be a TypefaceTextHelper; any other target
            // throws ClassCastException here.
            final TypefaceTextHelper textHelper = (TypefaceTextHelper)this.fragmentHolder.target;
            if (textHelper.setTypefaceInternal(this.typeface)) {
                textHelper.recalculate(false);
            }
        }
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean synchronous) {
        if (!this.cancelled) {
            final TypefaceTextHelper textHelper = (TypefaceTextHelper)this.fragmentHolder.target;
            if (textHelper.setTypefaceInternal(typeface)) {
                textHelper.recalculate(false);
            }
        }
    }
}
