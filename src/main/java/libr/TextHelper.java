/*
 * Forwards text checks to Kotlin's StringsKt with case-sensitive defaults.
 */
package libr;

import kotlin.text.StringsKt;

/** Kotlin's text functions (StringsKt) under the name the decision list and CustomAuto use. */
public final class TextHelper {
    private TextHelper() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // The match is always case-sensitive.
        return StringsKt.contains(text, other, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Replaces every occurrence of oldValue, matching case exactly.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
