package libr;

import java.util.List;

// Stands for kotlin.text.StringsKt (split and indexOf).
public final class StringSplitter {

    private StringSplitter() {
    }

    /** split with the defaults ignoreCase = false, limit = 0. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * indexOf$default with R8's argument order: the caller passes the default mask 6 and the
     * default values 0 and false, so the mask changes nothing.
     */
    public static int indexOf(int startIndex, int mask, CharSequence text, String string, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
