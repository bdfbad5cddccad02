package libr;

/** Stands for emoji2 EmojiCompat (not on the class path): process() returns the text unchanged. */
public final class TextSanitizer {
    private static final TextSanitizer INSTANCE = new TextSanitizer();

    public static TextSanitizer getInstance() {
        return INSTANCE;
    }

    public CharSequence sanitize(CharSequence text, int start, int end) {
        return text;
    }
}
