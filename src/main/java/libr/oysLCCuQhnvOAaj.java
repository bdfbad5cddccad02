package libr;

import java.util.ArrayList;

// Stands for kotlin.collections.CollectionsKt (arrayListOf).
public final class oysLCCuQhnvOAaj {

    private oysLCCuQhnvOAaj() {
    }

    /** arrayListOf(vararg): the callers store the result in an ArrayList field. */
    @SafeVarargs
    public static <T> ArrayList<T> jFQDjpJVvfwSVfY(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
