/*
 * Declares the constant NONE as zero, assigned in a static initializer.
 */
package libr;

import java.util.regex.Pattern;

public abstract class CsvSplitter {

    public static final int NONE;
    
    static {
        NONE = 0;
        Pattern.compile(",");
    }
}
