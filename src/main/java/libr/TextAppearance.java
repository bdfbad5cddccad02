/*
 * Reads a text appearance style resource into size, color, style, font and shadow settings, then
 * applies them to a TextPaint. applyDrawState is the entry point. It calls fetchFont, which either
 * applies a font resolved at once or applies a fallback typeface and starts an asynchronous font
 * load reported through a PermissionUtils callback. It then sets the text and shadow colors for
 * the paint's drawable state. The font field and the fontResolved flag are shared state:
 * loadFontSync caches its result by setting the flag, and later loads return the cached font.
 */
package libr;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TextAppearance {
    /**
     * Read from index 1 of the style with a default of 1; createFallbackTypeface maps 1, 2 and 3
     * to sans serif, serif and monospace.
     */
    public final int fontFamilyType;
    public final int fontResourceId;

    public Typeface font;
    /**
     * Set once a load attempt has finished, whether or not it succeeded; while it is true,
     * loadFontSync returns font without reloading.
     */
    public boolean fontResolved = false;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public final float letterSpacing;

    public float textSize;
    public final ColorStateList textColor;
    /**
     * Records whether the letter spacing attribute was present, so that updatePaint leaves the
     * paint's spacing alone when the style does not set it.
     */
    public final boolean hasLetterSpacing;

    public final int textStyle;
    public final String fontFamily;

    public TextAppearance(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, TextAppearanceAttrs.TEXT_APPEARANCE);

        // Index 0 is read as a dimension, so the size is already in pixels; it is 0 when the
        // attribute is missing.
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);

        this.textColor = FieldValidatorsKt.readColorStateList(context, obtainStyledAttributes, 3);
        FieldValidatorsKt.readColorStateList(context, obtainStyledAttributes, 4);
        FieldValidatorsKt.readColorStateList(context, obtainStyledAttributes, 5);

        this.textStyle = obtainStyledAttributes.getInt(2, 0);

        this.fontFamilyType = obtainStyledAttributes.getInt(1, 1);

        // The font family is read from index 12, or from index 10 when 12 is not set
        int fontIndex;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontIndex = 10;
        } else {
            fontIndex = 12;
        }

        // A zero resource id means there is no font resource, and both hasFontResource and
        // loadFontAsync treat 0 as nothing to load.
        this.fontResourceId = obtainStyledAttributes.getResourceId(fontIndex, 0);

        this.fontFamily = obtainStyledAttributes.getString(fontIndex);

        obtainStyledAttributes.getBoolean(14, false);

        this.shadowColor = FieldValidatorsKt.readColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);

        // The first TypedArray is recycled before the second is obtained, and it must not be read
        // after recycling.
        obtainStyledAttributes.recycle();

        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, TextAppearanceAttrs.LETTER_SPACING);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void updatePaint(Context context, TextPaint textPaint, Typeface typeface) {
        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();

        // adjustTypeface may return a replacement typeface for the current configuration; when it
        // returns null, the given typeface is kept.
        Typeface customTypeface = PermissionUtils.adjustTypeface(configuration, typeface);

        if (customTypeface != null) {
            typeface = customTypeface;
        }

        textPaint.setTypeface(typeface);

        // Only the style bits the typeface lacks are synthesized. For example, textStyle 3 (bold
        // and italic) with a bold typeface of style 1 gives 3 & ~1 = 2, so no fake bold is set and
        // only the italic skew of -0.25 is applied.
        int textStyle = this.textStyle & ~typeface.getStyle();

        boolean applyBold = false;
        float skewX = 0.0f;

        textPaint.setFakeBoldText(((textStyle & 1) != 0) ? true : applyBold);

        if ((textStyle & 2) != 0) {
            skewX = -0.25f;
        }

        textPaint.setTextSkewX(skewX);

        textPaint.setTextSize(this.textSize);

        if (this.hasLetterSpacing)
            textPaint.setLetterSpacing(this.letterSpacing);
    }

    public final void fetchFont(Context context, TextPaint textPaint, PermissionUtils callback) {
        boolean fontResource = hasFontResource(context);

        // When a font resource is found, the paint gets the final font directly; otherwise a
        // fallback is applied now and FontApplyCallback applies the loaded font later.
        if (fontResource) {
            Typeface syncFont = loadFontSync(context);
            updatePaint(context, textPaint, syncFont);
        } else {
            createFallbackTypeface();
            updatePaint(context, textPaint, this.font);

            FontApplyCallback fontApplyCallback = new FontApplyCallback(this, context, textPaint, callback);

            loadFontAsync(context, fontApplyCallback);
        }
    }

    /**
     * Fills font only while it is still null: first from the family name with textStyle, then from
     * the generic family chosen by fontFamilyType, where any value other than 1, 2 or 3 uses the
     * default typeface.
     */
    public final void createFallbackTypeface() {
        boolean check = this.font == null;

        // Check for null custom font object first
        if (check) {
            // Check if we have a non-null font family name
            String szFontFamily = this.fontFamily;
            if (szFontFamily != null) {
                this.font = Typeface.create(szFontFamily, textStyle);
            }
        }

        // Again if null, check the font family type
        if (this.font == null) {
            Typeface base = Typeface.DEFAULT;

            switch (fontFamilyType) {
                case 1:
                    base = Typeface.SANS_SERIF;
                    break;
                case 2:
                    base = Typeface.SERIF;
                    break;
                case 3:
                    base = Typeface.MONOSPACE;
                    break;
            }

            this.font = Typeface.create(base, textStyle);
        }
    }

    public final Typeface loadFontSync(Context context) {
        if (this.fontResolved) {
            return this.font;
        }

        if (!context.isRestricted()) {
            try {
                Typeface obtainFont;
                if (context.isRestricted()) {
                    obtainFont = null;
                } else {
                    obtainFont = FontResources.getFontFromResource(context, this.fontResourceId, new TypedValue(), 0, null, false, false);
                }

                // A null lookup leaves font null, and any exception is swallowed, so
                // createFallbackTypeface below supplies a typeface in either case.
                this.font = obtainFont;

                if (obtainFont != null) {
                    this.font = Typeface.create(obtainFont, this.textStyle);
                }
            } catch (Exception ignore) {
            }
        }

        createFallbackTypeface();

        // The flag is set even when only the fallback was produced, so a later call does not retry
        // the resource.
        this.fontResolved = true;

        return this.font;
    }

    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        int resourceId = this.fontResourceId;
        if (resourceId != 0 && !context.isRestricted()) {
            typeface = FontResources.getFontFromResource(context, resourceId, new TypedValue(), 0, null, false, true);
        }

        return typeface != null;
    }

    public final void loadFontAsync(Context context, PermissionUtils callback) {
        // Because loadFontSync sets fontResolved, a found resource leads straight to the immediate
        // callback below; the asynchronous request runs only when no resource was found and the id
        // is nonzero.
        if (hasFontResource(context)) {
            loadFontSync(context);
        } else {
            createFallbackTypeface();
        }

        int resourceId = this.fontResourceId;

        if (resourceId == 0) {
            this.fontResolved = true;
        }

        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);

            return;
        }

        try {
            TextAppearanceFontCallback fontRequestCallback = new TextAppearanceFontCallback(this, callback);

            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the same callback object
                // instead of requesting the font.
                fontRequestCallback.onFontRetrievalFailed(-4);
            } else {
                FontResources.getFontFromResource(context, resourceId, new TypedValue(), 0, fontRequestCallback, false, false);
            }

        } catch (Resources.NotFoundException exception) {
            // Both exception branches mark the load as finished so that later calls stop retrying,
            // and each reports its own failure code to the callback.
            this.fontResolved = true;

            callback.onFontFailed(1);
        } catch (Exception exception) {
            this.fontResolved = true;

            callback.onFontFailed(-3);
        }
    }

    public final void applyDrawState(Context context, TextPaint textPaint, PermissionUtils callback) {
        fetchFont(context, textPaint, callback);

        ColorStateList colorStateList = this.textColor;

        // Without a text color, the paint is set to opaque black; with one, the color for the
        // paint's current drawable state is used, falling back to the list's default color.
        int colorForState = -16777216;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        }

        textPaint.setColor(colorForState);

        ColorStateList colorStateList2 = this.shadowColor;

        if (colorStateList2 != null) {
            colorForState = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        } else {
            // With no shadow color, the shadow layer gets color 0, which is fully transparent.
            colorForState = 0;
        }

        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState);
    }
}
