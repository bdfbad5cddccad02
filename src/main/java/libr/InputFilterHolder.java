package libr;

import android.text.InputFilter;

/** Stands for emoji2 EmojiInputFilter: the input filter FilterReapplier looks for. */
public abstract class InputFilterHolder implements InputFilter {
}
