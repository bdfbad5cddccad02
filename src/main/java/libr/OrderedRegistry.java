/*
 * MapBase subclass holding a LinkedHashMap, which keeps entries in insertion order.
 */
package libr;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends MapBase {

    public final LinkedHashMap entries = new LinkedHashMap();
}
