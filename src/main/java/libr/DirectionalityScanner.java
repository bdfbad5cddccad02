/*
 * Walks backward through a character sequence and reports the Unicode bidirectional type of each
 * code point. A table filled once at class load caches the types for chars below 1792. Other chars
 * and surrogate pairs go to Character.getDirectionality. The caller sets pos past the char to
 * read, and each previousType call moves pos back.
 */
package libr;

public final class DirectionalityScanner {
  /**
   * Index equals the char value, so directionCache[c] is the type of char c for any c below 1792.
   */
  public static final byte[] directionCache = new byte[1792];

  static {
    for (int i = 0; i < 1792; i++) {
        directionCache[i] = Character.getDirectionality(i);
    }
  }
    public final CharSequence text;
    public final int length;

    public DirectionalityScanner(CharSequence charSequence) {
        text = charSequence;
        length = charSequence.length();
    }

    public char lastChar;
    public int pos;
    /**
     * pos must be at least 1, or charAt throws for index -1.
     */
    public final byte previousType() {
        int i = pos - 1;
        CharSequence charSequence = text;
        char cCharAt = charSequence.charAt(i);
        lastChar = cCharAt;
        // A low surrogate paired with a high one gives a two-char code point, so pos steps back
        // two, for example from 5 to 3.
        if (Character.isLowSurrogate(cCharAt)) {
            int iCodePointBefore = Character.codePointBefore(charSequence, pos);
            pos -= Character.charCount(iCodePointBefore);
            return Character.getDirectionality(iCodePointBefore);
        }
        pos--;
        char c = lastChar;
        if (c < 1792) {
            return DirectionalityScanner.directionCache[c];
        }
        return Character.getDirectionality(c);
    }

}
