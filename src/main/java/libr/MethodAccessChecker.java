/*
 * Answers canAccess by invoking a reflected Method on the AccessibleObject with obj as its only
 * argument and unboxing the Boolean result. Any exception, including a failed cast, is rethrown
 * wrapped in a RuntimeException.
 */
package libr;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class MethodAccessChecker extends AccessChecker {
    public final Method method;

    public MethodAccessChecker(Method method) {
        this.method = method;
    }

    @Override // libr.AccessChecker
    public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        try {
            return ((Boolean) this.method.invoke(accessibleObject, obj)).booleanValue();
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
