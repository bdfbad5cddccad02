package libr;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt (obfuscated names).
public final class SPmoYCSpB1vBJEI {

    private SPmoYCSpB1vBJEI() {
    }

    /** equals(a, b, ignoreCase). */
    public static boolean eO6UDf3D3ggQzMH(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** trim(CharSequence). */
    public static CharSequence ywgzcj1kO1OZqBn(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** endsWith(text, suffix, ignoreCase). */
    public static boolean PjT8elgpsMHdxBQ(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** contains(text, other) with the default ignoreCase = false. */
    public static boolean ea6jVzHlb4Lnd8V(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** replace(text, oldValue, newValue) with the default ignoreCase = false. */
    public static String l64Y5ogvdabqJYB(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
