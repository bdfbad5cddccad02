/*
 * Each method forwards to Kotlin's Intrinsics: the first three throw only when the value is null,
 * and uninitializedProperty throws every time, naming the property.
 */
package libr;

/** Kotlin's null checks (Intrinsics) under the name the favourites list uses. */
public final class Checks {
    /**
     * Private, so the class is used only through its static methods.
     */
    private Checks() {
    }

    public static void parameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void valueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void uninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
