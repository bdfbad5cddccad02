package libr;

import com.landetix.service.R;

/** The styleables material TextAppearance reads (textSize .. textLocale, then letterSpacing). */
public final class TextAppearanceAttrs {
    public static final int[] TEXT_APPEARANCE = R.styleable.TextAppearance;
    public static final int[] LETTER_SPACING = R.styleable.MaterialTextAppearance;

    private TextAppearanceAttrs() {
    }
}
