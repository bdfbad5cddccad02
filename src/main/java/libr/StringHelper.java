package libr;

/** String concatenation helper (Kotlin's stringPlus for a text and a number). */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
