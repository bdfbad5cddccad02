/*
 * Forwards equals and trim to Kotlin's standard text functions, with ignoreCase always passed
 * explicitly.
 */
package libr;

// Stands for kotlin.text.StringsKt.
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
