/*
 * Forwards static calls to Kotlin's runtime null and equality checks so Java code can call them
 * under this class's name. Each method passes its arguments straight through and throws whatever
 * the Kotlin method throws.
 */
package libr;

// Stands for kotlin.jvm.internal.Intrinsics under the names the files call; IntrinsicsSupport
// extends it, so it is not final.
public class Intrinsics {

    /**
     * Protected: the class has only static methods, yet a subclass can still extend it.
     */
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** One-argument form used for a `!!`: checkNotNull. */
    public static void checkNotNullExpressionValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Null-aware equality: two nulls are equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1; for example compare(3, 7) is -1.
     */
    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
