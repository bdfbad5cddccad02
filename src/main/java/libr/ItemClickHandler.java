/*
 * Handles item picks in two AdapterViews of CivilAdminRcFragment, chosen by kind: 0 for the
 * caOption list, any other value for the tpiOption list. Kind 0 stores the picked option, derives
 * a lastCaCode and caCode pair from the checked toggle button, and then searches by the option's
 * timestamp. The other kind stores its option and, only when the TPI checkbox is ticked, copies
 * that option's query into lastQuery.
 */
package libr;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.landetix.service.R;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final CivilAdminRcFragment fragment;

    public ItemClickHandler(
            CivilAdminRcFragment civilAdminRcFragment, int i) {
        this.kind = i;
        this.fragment = civilAdminRcFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                CivilAdminRcFragment civilAdminRcFragment = this.fragment;
                Intrinsics.checkNotNullParameter(civilAdminRcFragment, "this$0");
                // The cast assumes the adapter holds CivilSearchOption items; any other item type
                // throws ClassCastException.
                civilAdminRcFragment.caOption =
                        (CivilSearchOption) adapterView.getItemAtPosition(i);
                MaterialButtonToggleGroup materialButtonToggleGroup =
                        civilAdminRcFragment.switchToggleGroup;
                // An unset toggle group stops here by throwing, and the throw null after the
                // helper makes sure execution never continues.
                if (materialButtonToggleGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchMultiButton");
                    throw null;
                }
                int checkedButtonId = materialButtonToggleGroup.getCheckedButtonId();
                // Each recognised button sets both codes together; for example, btnAdministratif
                // gives TA and CAA.
                if (checkedButtonId == R.id.btnCommercial) {
                    civilAdminRcFragment.lastCaCode = "TC";
                    civilAdminRcFragment.caCode = "CAC";
                } else if (checkedButtonId == R.id.btnAdministratif) {
                    civilAdminRcFragment.lastCaCode = "TA";
                    civilAdminRcFragment.caCode = "CAA";
                } else if (checkedButtonId == R.id.btnCivil) {
                    civilAdminRcFragment.lastCaCode = "TPI";
                    civilAdminRcFragment.caCode = "CA";
                } else {
                    // With no recognised button checked, lastCaCode is cleared but caCode keeps
                    // its previous value, and no search runs.
                    civilAdminRcFragment.lastCaCode = null;
                }
                if (civilAdminRcFragment.lastCaCode != null) {
                    CivilSearchOption civilSearchOption = civilAdminRcFragment.caOption;
                    if (civilSearchOption != null) {
                        civilAdminRcFragment.searchByTimestamp(civilSearchOption.timestamp);
                        break;
                    }
                }
                break;
            default:
                CivilAdminRcFragment civilAdminRcFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(civilAdminRcFragment2, "this$0");
                civilAdminRcFragment2.tpiOption =
                        (CivilSearchOption) adapterView.getItemAtPosition(i);
                CompoundButton compoundButton = civilAdminRcFragment2.checkboxTpi;
                if (compoundButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkboxTpi");
                    throw null;
                }
                // When the box is unchecked, the option is still stored but lastQuery is left
                // unchanged.
                if (compoundButton.isChecked()) {
                    CivilSearchOption civilSearchOption2 = civilAdminRcFragment2.tpiOption;
                    // Fails here if the adapter returned a null item at this position.
                    Intrinsics.checkNotNull(civilSearchOption2);
                    civilAdminRcFragment2.lastQuery = civilSearchOption2.getQuery();
                    break;
                }
                break;
        }
    }
}
