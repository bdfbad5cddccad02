package libr;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** R8 name of androidx.core WindowInsetsCompat; yTVor1mS4tSA6zB is toWindowInsetsCompat(insets, view). */
public class lf9BRWdZetMgME9 extends WindowInsetsCompat {
    public lf9BRWdZetMgME9(WindowInsetsCompat insets) {
        super(insets);
    }

    public static lf9BRWdZetMgME9 yTVor1mS4tSA6zB(View view, WindowInsets insets) {
        return new lf9BRWdZetMgME9(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
