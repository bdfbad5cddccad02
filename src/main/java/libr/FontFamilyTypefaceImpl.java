package libr;

import android.graphics.Typeface;
import java.lang.reflect.Method;

/** Stands for androidx.core TypefaceCompatApi26Impl: the reflected FontFamily class and factory method. */
public abstract class FontFamilyTypefaceImpl {
    public Class fontFamilyClass;
    public Method createFromFamiliesMethod;

    public abstract Typeface createTypeface(Object family);

    public abstract Method getCreateFromFamiliesMethod(Class fontFamilyClass) throws NoSuchMethodException;
}
