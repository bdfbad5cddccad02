/*
 * Lets a subclass decide, through canAccess, whether reflection may reach a given member of a
 * given object.
 */
package libr;

import java.lang.reflect.AccessibleObject;

/** Stands for gson ReflectionAccessFilterHelper.AccessChecker. */
public abstract class AccessChecker {
    public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);
}
