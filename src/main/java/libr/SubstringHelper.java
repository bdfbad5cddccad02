package libr;

/** Kotlin's substring helper: the characters of s from start to end + plus (exclusive). */
public final class SubstringHelper {
    private SubstringHelper() {
    }

    public static String substring(int end, int plus, String s, int start) {
        return s.subSequence(start, end + plus).toString();
    }
}
