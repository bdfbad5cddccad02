/*
 * Builds a Typeface from one font family object by reflectively calling Typeface's declared
 * createFromFamiliesWithDefault method. getCreateFromFamiliesMethod looks up that method for a
 * given family class. createTypeface uses the fontFamilyClass and createFromFamiliesMethod fields
 * inherited from FontFamilyTypefaceImpl.
 */
package libr;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DefaultFamilyTypefaceImpl extends FontFamilyTypefaceImpl {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            // The method takes an array of families, so the single family is wrapped in a
            // one-element array of the family class.
            Object familyArray = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            // The receiver is null because the method is static; the remaining arguments are the
            // array, "sans-serif" and two -1 ints.
            return (Typeface) this.createFromFamiliesMethod.invoke(null, new Object[]{familyArray, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers never see the checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method getCreateFromFamiliesMethod(Class fontFamilyClass) throws NoSuchMethodException {
        // The array parameter type comes from the class of a one-element array instance, which
        // yields the array type of fontFamilyClass.
        Method createFromFamiliesWithDefaultMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(fontFamilyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        // Without setAccessible, invoke would throw IllegalAccessException if the method is not
        // public.
        createFromFamiliesWithDefaultMethod.setAccessible(true);
        return createFromFamiliesWithDefaultMethod;
    }
}
