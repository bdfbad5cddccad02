/*
 * Formats Volley debug lines. DEBUG is read once from Log.isLoggable at level 2 (verbose), and
 * verbose formats and logs only when it is set. Each line carries the thread id and the first
 * caller found outside this class.
 */
package libr;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {

    public static final boolean DEBUG;
    public static final String CLASS_NAME = VolleyLog.class.getName();

    static {
        DEBUG = Log.isLoggable("Volley", 2);
    }

    public static String formatMessage(String str, Object... objArr) {
        String format = String.format(Locale.US, str, objArr);
        String str2 = CLASS_NAME;
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String str3 = "<unknown>";
        // Find the first caller outside this class
        int i = 2;
        // The walk skips the first two frames. If no frame from another class is found, the caller
        // stays <unknown>.
        while (true) {
            if (i >= stackTrace.length) {
                break;
            } else if (!stackTrace[i].getClassName().equals(str2)) {
                String className = stackTrace[i].getClassName();
                // Keeps only the part after the last separator character found by each
                // lastIndexOf. When a separator is absent, lastIndexOf returns -1 and the whole
                // name is kept.
                String substring = className.substring(className.lastIndexOf(46) + 1);
                str3 = substring.substring(substring.lastIndexOf(36) + 1) + '.' + stackTrace[i].getMethodName();
                break;
            } else {
                i++;
            }
        }
        return String.format(Locale.US, "[%d] %s: %s", Long.valueOf(Thread.currentThread().getId()), str3, format);
    }

    public static void verbose(String str, Object... objArr) {
        if (DEBUG) {
            Log.v("Volley", formatMessage(str, objArr));
        }
    }
}
