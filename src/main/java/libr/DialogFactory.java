package libr;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

/**
 * The dialog kit's factory, merged with inlined Kotlin string helpers, LayoutInflater.inflate, a
 * text colour setter and two library switch helpers.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    // ---- dialogs

    /**
     * A new DialogBuilder for the activity, after clearing the given window flags (callers pass
     * FLAG_NOT_TOUCHABLE, set while a request runs).
     */
    public static DialogBuilder create(Activity activity, int clearedFlags) {
        activity.getWindow().clearFlags(clearedFlags);
        return new DialogBuilder();
    }

    public static DialogBuilder createBuilder(Activity activity, int clearedFlags) {
        return create(activity, clearedFlags);
    }

    public static DialogBuilder createDialog(Activity activity, int clearedFlags) {
        return create(activity, clearedFlags);
    }

    public static DialogBuilder createDialogBuilder(Activity activity, int clearedFlags) {
        return create(activity, clearedFlags);
    }

    /**
     * Builds and shows the dialog; nothing is shown when the builder has no context.
     */
    public static void show(DialogBuilder builder) {
        Dialog dialog = builder.build();
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void showDialog(DialogBuilder builder) {
        show(builder);
    }

    // ---- views

    /**
     * LayoutInflater.inflate(layout, root, attach) on parent's context; parentName is the checked
     * parameter's name.
     */
    public static View inflate(ViewGroup parent, String parentName, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void setTextColor(Fragment fragment, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    /**
     * The view's text, trimmed.
     */
    public static String getTextValue(TextView view) {
        return StringsKt.trim((CharSequence) String.valueOf(view.getText())).toString();
    }

    /**
     * Length of the view's text; name is the checked expression's name.
     */
    public static int getTextLength(TextView view, String name) {
        return view.getText().length();
    }

    // ---- strings (the range helpers take the end index of a trim loop, the amount added to it,
    // the string and the start index: text = s.substring(start, end + plus))

    public static String rangeText(int end, int plus, String s, int start) {
        return s.subSequence(start, end + plus).toString();
    }

    public static String subSequenceRange(int end, int plus, String s, int start) {
        return rangeText(end, plus, s, start);
    }

    public static String subSequenceToString(int end, int plus, String s, int start) {
        return rangeText(end, plus, s, start);
    }

    public static boolean isRangeEqual(int end, int plus, String s, int start, String other) {
        return rangeText(end, plus, s, start).equals(other);
    }

    public static boolean isEmptyRange(int end, int plus, String s, int start, String other) {
        return isRangeEqual(end, plus, s, start, other);
    }

    /**
     * s.length() - minus, the last index for minus 1.
     */
    public static int lastIndex(String s, int minus) {
        return s.length() - minus;
    }

    // The trimmed helpers get the value twice (checked and used); the second one is the one used.

    public static boolean isTrimmedEqual(String checked, String s, String other) {
        return StringsKt.trim((CharSequence) s).toString().equals(other);
    }

    public static boolean equalsOrEmpty(String checked, String s, String other) {
        return isTrimmedEqual(checked, s, other);
    }

    public static boolean isTrimmedEqualWithCase(String checked, String s, String other, boolean ignoreCase) {
        return StringsKt.equals(StringsKt.trim((CharSequence) s).toString(), other, ignoreCase);
    }

    public static boolean equalsNull(String checked, String s, String other, boolean ignoreCase) {
        return isTrimmedEqualWithCase(checked, s, other, ignoreCase);
    }

    // ---- library switch helpers

    /**
     * Case number of a constraint anchor type: LEFT 1, TOP 2, RIGHT 3, BOTTOM 4, BASELINE 5, any
     * other 0. type is the anchor type enum.
     */
    public static int getAnchorType(Object type) {
        String name = type instanceof Enum ? ((Enum<?>) type).name() : String.valueOf(type);
        switch (name) {
            case "LEFT":
                return 1;
            case "TOP":
                return 2;
            case "RIGHT":
                return 3;
            case "BOTTOM":
                return 4;
            case "BASELINE":
                return 5;
            default:
                return 0;
        }
    }
}
