/*
 * Builds maps from Pair collections. No pairs gives the shared EmptyMap, and one pair from a list
 * gives an immutable singleton map. Otherwise the result is an insertion-ordered LinkedHashMap in
 * which a later duplicate key overwrites the earlier value. mapOf always uses a LinkedHashMap when
 * it has pairs.
 */
package libr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtils extends BaseUtils {
    public static Map toMap(ArrayList pairs) {
        Map result = EmptyMap.INSTANCE;
        int size = pairs.size();

        if (size != 0) {
            if (size != 1) {
                result = new LinkedHashMap(mapCapacity(pairs.size()));
                for (Pair pair : (ArrayList<Pair>) pairs) {
                    result.put(pair.first, pair.second);
                }
            } else {
                result = singleMap((Pair) pairs.get(0));
            }
        }

        return result;
    }

    /**
     * Sizes the map so the default 0.75 load factor is not exceeded. For example, 2 gives 3 and 12
     * gives 12/0.75+1 = 17. Sizes from 2^30 upward cap at Integer.MAX_VALUE, and a negative size
     * is returned unchanged.
     */
    public static int mapCapacity(int size) {
        if (size >= 0) {
            if (size < 3) {
                return size + 1;
            }

            if (size < 1073741824) {
                return (int) (size / 0.75f + 1.0f);
            }

            return Integer.MAX_VALUE;
        }

        return size;
    }

    public static Map singleMap(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map result = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(result, "singletonMap(...)");
        return result;
    }

    public static Map mapOf(Pair... pairs) {
        Map result;
        if (pairs.length > 0) {
            result = new LinkedHashMap(mapCapacity(pairs.length));
            for (Pair pair : pairs) {
                result.put(pair.first, pair.second);
            }
        } else {
            result = EmptyMap.INSTANCE;
        }

        return result;
    }
}
