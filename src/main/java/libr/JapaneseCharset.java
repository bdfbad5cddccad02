/*
 * Reads the default charset name once at class load and flags whether it is Shift_JIS or EUC-JP,
 * ignoring case.
 */
package libr;

import java.nio.charset.Charset;

public abstract class JapaneseCharset {
    public static final String defaultCharsetName;
    public static final boolean isJapanese;

    static {
        defaultCharsetName = Charset.defaultCharset().name();
        isJapanese = "Shift_JIS".equalsIgnoreCase(defaultCharsetName) || "EUC-JP".equalsIgnoreCase(defaultCharsetName);
    }
}
