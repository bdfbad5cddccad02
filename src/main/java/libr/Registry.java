/*
 * Provides one shared Registry instance, created when the class first loads.
 */
package libr;

import java.util.LinkedHashMap;

public final class Registry {
    public static final Registry INSTANCE;

    static {
        INSTANCE = new Registry();
        new LinkedHashMap();
    }
}
