/*
 * Static list helpers: the last index of a list, and lists built from varargs.
 */
package libr;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionsKt {
    /**
     * Returns -1 for an empty list.
     */
    public static int getLastIndex(AbstractList list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    public static List listOf(Object... elements) {
        // With no elements the shared EmptyList.INSTANCE is returned; otherwise Arrays.asList
        // gives a fixed-size view over the argument array.
        if (elements.length <= 0) {
            return EmptyList.INSTANCE;
        }
        List asList = Arrays.asList(elements);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }

    public static ArrayList arrayListOf(Object... elements) {
        // Always returns a new, resizable list, which is empty when no elements are passed.
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }
}
