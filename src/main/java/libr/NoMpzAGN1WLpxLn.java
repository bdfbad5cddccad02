package libr;

// Stands for kotlin.jvm.internal.Intrinsics (obfuscated names), merged with the no-op base of
// androidx.core WindowInsetsControllerCompat.Impl, which StatusBarController extends.
public class NoMpzAGN1WLpxLn {

    /** checkNotNullParameter. */
    public static void DPncZ45ikgk3Gqb(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void CaSHGi6FivZxGNi(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNullExpressionValue. */
    public static void MAGQaUiSSOFQQOy(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** compare(int, int). */
    public static int KjW8xGXSppw1Xau(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /** checkNotNull. */
    public static void hd8eNGbUGsh2oHM(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** areEqual. */
    public static boolean WGIXDPamoacI4Z7(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    // WindowInsetsControllerCompat.Impl role: no-ops unless a subclass overrides them.
    public void setLightStatusBar(boolean light) {
    }

    public void setLightNavigationBar(boolean light) {
    }
}
