package libr;

import android.content.ContentResolver;
import android.net.Uri;

/** Helper functions under this name (the facade of a Kotlin file): a picked file's size and name. */
public final class FieldValidatorsKt {
    private FieldValidatorsKt() {}

    public static Long queryFileSize(ContentResolver resolver, Uri uri) {
        return CoroutineLauncher.getFileSize(resolver, uri);
    }

    public static String queryFileName(ContentResolver resolver, Uri uri) {
        return CoroutineLauncher.getFileName(resolver, uri);
    }

    /** material MaterialResources.getColorStateList (read by the TextAppearance copy). */
    public static android.content.res.ColorStateList readColorStateList(android.content.Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }
}
