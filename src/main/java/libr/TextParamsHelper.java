/*
 * Static helpers: one creates a PrecomputedText.Params.Builder from a TextPaint, and the other
 * calls build on a builder and returns nothing.
 */
package libr;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsHelper {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

}
