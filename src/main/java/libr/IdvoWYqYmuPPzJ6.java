package libr;

import android.content.res.TypedArray;

/** R8-renamed attribute reader: reads an int attribute with a default. */
public final class IdvoWYqYmuPPzJ6 {
    public static int MAGQaUiSSOFQQOy(TypedArray a, int index, int defValue) {
        return a.getInt(index, defValue);
    }
}
