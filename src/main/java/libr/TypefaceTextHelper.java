package libr;

import android.graphics.Typeface;

/** Stands for material TextDrawableHelper / CollapsingTextHelper: applies a loaded typeface. */
public class TypefaceTextHelper {
    public Typeface typeface;
    public boolean recalculated;

    /** True when the typeface changed. */
    public boolean setTypefaceInternal(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        recalculated = true;
    }
}
