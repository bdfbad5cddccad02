package libr;

import android.graphics.Typeface;

/** Stands for appcompat AppCompatTextHelper as its font callback sees it. */
public class FontRequestState {
    public boolean ready;
    public Typeface typeface;
    public int style;
}
