/*
 * A base TextWatcher with an empty final onTextChanged and an empty, overridable
 * beforeTextChanged, so subclasses only need to implement afterTextChanged.
 */
package libr;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
