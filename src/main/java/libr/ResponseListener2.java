package libr;

import android.widget.AutoCompleteTextView;

import com.landetix.service.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills one of the court-tax screen's three lists from a JSON array of reference items. Kind 1:
 * request types; kind 0: nature groups; kind 2: case natures. A new list clears the choices that
 * depend on it.
 */
public final class ResponseListener2 implements ObjectCallback {
    public final TaxCalculFragment fragment;
    public final HostActivity context;
    public final int kind;

    public ResponseListener2(TaxCalculFragment fragment, HostActivity context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        JSONArray array = (JSONArray) response;
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(new ReferenceItem(item));
            }
        }
        ModeSpinnerAdapter adapter = new ModeSpinnerAdapter(context, list, 3);
        adapter.setDropDownViewResource(R.layout.dropdown_style);
        TaxCalculFragment f = fragment;
        if (kind == 1) {
            f.typeRequetes = list;
            f.adapterCasTypes = adapter;
            f.pendingRequest = null;
            show(f.spinnerTypeRequete, adapter);
        } else if (kind == 0) {
            f.groupesNature = list;
            f.adapterGroupes = adapter;
            f.natureRequest = null;
            show(f.spinnerGroupeNature, adapter);
        } else {
            f.natureAffaires = list;
            f.adapterNatures = adapter;
            f.typesRequest = null;
            show(f.spinnerNatureAffaire, adapter);
        }
        if (kind == 1) {
            f.groupesNature = null;
            f.adapterGroupes = null;
            f.natureRequest = null;
            show(f.spinnerGroupeNature, null);
        }
        if (kind != 2) {
            f.natureAffaires = null;
            f.adapterNatures = null;
            f.typesRequest = null;
            show(f.spinnerNatureAffaire, null);
        }
        f.txtTaxesResult.setText("");
    }

    /** Puts the list in the dropdown and clears the text of an earlier choice. */
    private static void show(AutoCompleteTextView view, ModeSpinnerAdapter adapter) {
        view.setText("", false);
        view.setAdapter(adapter);
    }
}
