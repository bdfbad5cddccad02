/*
 * Turns a JSON array of jurisdiction objects into JurisdictionItem entries and installs them,
 * through a new ModeSpinnerAdapter, on the owning fragment's auto-complete field. The constructor
 * captures the fragment, activity and tribunal type, and accept reads them when the response
 * arrives. The type decides whether the list is stored as the TC list or the PM list, and which
 * selection field is checked. When that selection is still null, the first adapter item becomes
 * the selection, its code becomes the fragment's search query, and its label is shown in the
 * field.
 */
package libr;

import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;

import com.landetix.service.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JurisdictionLoader2 implements ObjectCallback {

    public final RcSearchFragment owner;
    public final HostActivity context;
    public final String tribunalType;

    public JurisdictionLoader2(RcSearchFragment ownerFragment, HostActivity parentActivity, String type) {
        this.owner = ownerFragment;
        this.context = parentActivity;
        this.tribunalType = type;
    }

    @Override
    public final void accept(Object responseArray) {
        // The payload is cast without a check, so any argument that is not a JSONArray throws
        // ClassCastException.
        JSONArray array = (JSONArray) responseArray;
        RcSearchFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HostActivity activity = this.context;
        Intrinsics.checkNotNullParameter(activity, "$context");
        String type = this.tribunalType;

        // Null or empty responses return before any fragment state changes, so the previous
        // adapter, lists and selection stay in place.
        if (array == null || array.length() <= 0) {
            return;
        }

        ArrayList arrayList = new ArrayList();
        int jNot = array.length();
        int length = jNot;

        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so the list can be shorter than the
            // array: three elements with one plain string give two items.
            if (optJSONObject != null) {
                JurisdictionItem juridictionItem = new JurisdictionItem();
                optJSONObject.optInt("identifiant");
                juridictionItem.code = optJSONObject.optString("code");
                optJSONObject.optString("type");
                String string = optJSONObject.optString("libelle");
                juridictionItem.label = string;
                arrayList.add(juridictionItem);
            }
        }

        // Every non-empty response builds a new adapter and replaces the fragment's previous one.
        fragment.juridictionAdapter = new ModeSpinnerAdapter(activity, arrayList, 2);
        ModeSpinnerAdapter spinnerAdapter = fragment.juridictionAdapter;
        spinnerAdapter.setDropDownViewResource(R.layout.dropdown_style);

        // The fragment's field must be set before this callback runs; otherwise the helper is
        // called, and if it returns, throw null raises NullPointerException.
        AutoCompleteTextView autoCompleteTextView = fragment.juridictionSpinner;
        if (autoCompleteTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerJuridiction");
            throw null;
        }

        ModeSpinnerAdapter listAdapter = fragment.juridictionAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listJuridictionAdapter");
            throw null;
        }
        autoCompleteTextView.setAdapter(listAdapter);

        BaseAdapter listAdapter2 = fragment.juridictionAdapter;
        if (listAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listJuridictionAdapter");
            throw null;
        }
        listAdapter2.notifyDataSetChanged();

        // A null type throws NullPointerException here, and any value other than TC goes to the PM
        // branch.
        boolean typeTC = type.equals("TC");
        // The empty default keeps searchQuery non-null when the chosen item or its code is null.
        String code = "";
        if (typeTC) {
            fragment.tcJuridictions = arrayList;
            // Preselect the first entry only when nothing is selected yet
            if (fragment.juridiction == null) {
                ModeSpinnerAdapter tcAdapter = fragment.juridictionAdapter;
                if (tcAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listJuridictionAdapter");
                    throw null;
                }
                ArrayList tcItems = tcAdapter.items;
                JurisdictionItem defaultItem = tcItems != null ? (JurisdictionItem) tcItems.get(0) : null;
                fragment.juridiction = defaultItem;
                if (defaultItem != null) {
                    String jCode = defaultItem.code;
                    if (jCode != null) {
                        code = jCode;
                    }
                }
                // The search query follows the preselected item: an item with code "X" sets
                // searchQuery to "X".
                fragment.searchQuery = code;

                autoCompleteTextView = fragment.juridictionSpinner;
                if (autoCompleteTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerJuridiction");
                    throw null;
                }
                String label = defaultItem != null ? defaultItem.label : null;
                // Passing false sets the label without running auto-complete filtering, so showing
                // the default does not open the dropdown.
                autoCompleteTextView.setText(label, false);
            }
        } else {
            // The PM branch keeps its own selection in juridictionTpi, checked independently of
            // the TC selection, so each type keeps its default.
            fragment.pmJuridictions = arrayList;
            // Preselect the first entry only when nothing is selected yet
            if (fragment.juridictionTpi == null) {
                ModeSpinnerAdapter typeAdapter = fragment.juridictionAdapter;
                if (typeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listJuridictionAdapter");
                    throw null;
                }
                ArrayList items = typeAdapter.items;
                JurisdictionItem defaultItem = items != null ? (JurisdictionItem) items.get(0) : null;
                fragment.juridictionTpi = defaultItem;
                if (defaultItem != null) {
                    String jCode = defaultItem.code;
                    if (jCode != null) {
                        code = jCode;
                    }
                }
                fragment.searchQuery = code;

                autoCompleteTextView = fragment.juridictionSpinner;
                if (autoCompleteTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerJuridiction");
                    throw null;
                }
                String label = defaultItem != null ? defaultItem.label : null;
                autoCompleteTextView.setText(label, false);
            }
        }
    }
}
