/*
 * Switches UI state when a compound button's checked state changes, with the behaviour chosen by a
 * kind code fixed at construction. Kind 0 expects a Chip target, and any other kind expects a
 * NationaliteStep2Fragment whose birth-date entry flips between a typed field and a date picker.
 */
package libr;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 for the chip, any other value for the fragment.
     */
    public final int kind;
    /**
     * Cast to the type that kind implies, so a mismatched kind and target pair fails with
     * ClassCastException on the first event.
     */
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                // Forward the change to the chip's own listener.
                Chip chip = (Chip) this.target;
                // material 1.6.0's Chip keeps no wrapped user listener (a private field in later
                // versions), so there is nothing to forward to.
                CompoundButton.OnCheckedChangeListener mOnCheckedChangeListenerEx = null;
                if (mOnCheckedChangeListenerEx != null) {
                    mOnCheckedChangeListenerEx.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
            default: {
                // Switch between the typed birth date input and the date picker.
                NationaliteStep2Fragment nationlalt = (NationaliteStep2Fragment) target;
                // A null target passes the cast, so this check is what rejects it, with the name
                // of the lambda receiver it came from.
                Intrinsics.checkNotNullParameter(nationlalt, "this$0");
                // Checked means typed entry: the input layout is shown, the picker is hidden and
                // its stored value is emptied, and isFirstLoad becomes false.
                if (isChecked) {
                    nationlalt.isFirstLoad = false;
                    View view = nationlalt.inputLayoutedtDateNais;
                    // Each view field is guarded like a Kotlin lateinit property, so an unset view
                    // throws UninitializedPropertyAccessException instead of a
                    // NullPointerException.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutedtDateNais");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                    View view2 = nationlalt.datePickerLayout;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        // Emptying the picked value keeps a date chosen in the picker from
                        // remaining after the switch to typed input.
                        nationlalt.dateNaissanceValue = "";
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("layoutDtPic");
                    throw null;
                }
                // Unchecked means picker entry: the state is the mirror of the checked branch, and
                // isFirstLoad is set back to true.
                nationlalt.isFirstLoad = true;
                View view3 = nationlalt.datePickerLayout;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutDtPic");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                View view4 = nationlalt.inputLayoutedtDateNais;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutedtDateNais");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                TextView textView = nationlalt.edtDateNais;
                if (textView != null) {
                    // Clears any typed date so only the picker supplies a value from now on.
                    textView.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edtDateNais");
                    throw null;
                }
            }
        }
    }
}
