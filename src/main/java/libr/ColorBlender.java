package libr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App helpers (date display, keyboard, connectivity), merged with the base of the transition view
 * helpers (ViewTransformCompat), whose plain View fallbacks are the instance methods.
 */
public class ColorBlender {

    // ---- app helpers

    /**
     * A birth date for display as dd/MM/yyyy. Accepts dd/MM/yyyy and d-MM-yyyy (the two forms the
     * steps store); any other text is returned as given, null as "".
     */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat display = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        for (String pattern : new String[]{"dd/MM/yyyy", "d-MM-yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                Date parsed = format.parse(date.trim());
                if (parsed != null) {
                    return display.format(parsed);
                }
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return date;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the active network is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- transition view helpers (plain View fallbacks)

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setTransitionAlpha(View view, int alpha) {
        setTransitionAlpha(view, (float) alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
