/*
 * Provides static null and initialization checks that hand straight to the Kotlin runtime's
 * Intrinsics, with some checks under two names. A failed check throws from Intrinsics.
 */
package libr;

// Stands for kotlin.jvm.internal.Intrinsics (a third naming); ViewModelHolder extends it.
public abstract class NullChecks {

    /**
     * Same behaviour as checkNotNullParameter; paramName goes into the exception message when
     * value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Never returns normally, and throwUninitializedPropertyAccessException below does exactly the
     * same.
     */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
