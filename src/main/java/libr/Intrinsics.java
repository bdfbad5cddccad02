package libr;

// Stands for kotlin.jvm.internal.Intrinsics (readable and obfuscated names); IntrinsicsSupport
// extends it, so it is not final.
public class Intrinsics {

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

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void CaSHGi6FivZxGNi(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNullParameter. */
    public static void DPncZ45ikgk3Gqb(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** areEqual. */
    public static boolean WGIXDPamoacI4Z7(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** lifecycle ReportFragment.injectIfNeededIn (merged here by R8). */
    public static void UoQDqgbKwNCyDyu(android.app.Activity activity) {
        androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
    }

    /** kotlinx recoverResult: the result value of a coroutine completion state (states are unboxed here). */
    public static Object MrLMdVU09IcrdVw(Object state) {
        return state;
    }
}
