/*
 * Fragment for an insurance search screen that binds its views and wires their listeners in
 * onCreateView. In onViewCreated it restores previously saved dossier numbers from shared
 * preferences as autocomplete suggestions. It then starts a DossierLoader coroutine. onViewCreated
 * reads fields that onCreateView assigns, so it must run after view creation. The progress layout
 * and the ApiClient are also exposed through getters for code outside this class.
 */
package libr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchPanel extends BaseFragment {
    public Button searchButton;
    public AppCompatAutoCompleteTextView spinnerTpi;
    public AutoCompleteTextView dossierInput;
    public TextInputLayout dossierLayout;
    public TextInputLayout tpiLayout;
    public View maskView;
    public LinearLayout progressLayout;

    /**
     * Rebuilt from the preference string each time the view is created; it backs the dossier
     * field's suggestion adapter.
     */
    public ArrayList savedDossiers;
    public ApiClient dataSource;
    /**
     * Raw preference text the suggestions were parsed from, kept unsplit.
     */
    public String savedAutocomplete = "";
    public String pendingQuery = "";

    public SpinnerItemAdapter coordinator;


    public ArrayList entries;
    public String currentQuery;
    public CivilSearchOption router;
    public DialogBuilder holder = new DialogBuilder();
    public long timestamp;

    /** The overlay and the client under the names the insurer search reads. */
    public LinearLayout getLayoutProgress() {
        // Null until onCreateView has run.
        return progressLayout;
    }

    public ApiClient getApiClient() {
        return dataSource;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_execution_sur_assurance, viewGroup, false);
        // A new client is created on every view creation, replacing any earlier one.
        this.dataSource = new ApiClient(getContext(), 13);
        View findViewById = inflate.findViewById(R.id.layout_progress);
        // Each lookup is null-checked before the cast, so a layout missing one of these ids fails
        // at once instead of leaving a null field.
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.progressLayout = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.view_mask);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.maskView = findViewById2;
        View findViewById3 = inflate.findViewById(R.id.spinner_tpi);
        NullChecks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.spinnerTpi = (AppCompatAutoCompleteTextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.num_dossier);
        NullChecks.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.dossierInput = (AutoCompleteTextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.search_button);
        NullChecks.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.searchButton = (Button) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.input_layout_tpi);
        NullChecks.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.tpiLayout = (TextInputLayout) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.input_layout_numDossier);
        NullChecks.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.dossierLayout = (TextInputLayout) findViewById7;

        // Despite the local name, this is the TPI autocomplete field; item selection in it goes to
        // ItemClickListener2 with this fragment.
        AutoCompleteTextView dossierInput7 = this.spinnerTpi;

        dossierInput7.setOnItemClickListener(new ItemClickListener2(1,this));

        TextView dossierInput = this.dossierInput;


        // Editor actions such as the keyboard's done or search key on the dossier field are
        // handled by EditorActionListener.
        dossierInput.setOnEditorActionListener(new EditorActionListener(2,this));

        View view = this.searchButton;

        view.setOnClickListener(new ScreenClickListener(9,this));

        return inflate;
    }



    @Override
    public void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        CoroutineLauncher.prepare(requireActivity());

        String string;
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("prefs_autocomplete_search", 0);
        // The null check guards against a stored null, so savedAutocomplete and the split below
        // always receive a string.
        if ((string = sharedPreferences.getString("pref_autocomplete_assurance", "")) == null) {
            string = "";
        }
        this.savedAutocomplete = string;
        // Saved entries are separated by '*'
        Collection split = StringUtils.split(string, new String[]{"*"});
        String[] stringArray = (String[]) split.toArray(new String[0]);
        // A fresh list replaces any earlier one, so recreating the view does not append duplicate
        // suggestions.
        this.savedDossiers = new ArrayList();
        for (String addToList : stringArray) {
            ArrayList arrayList = this.savedDossiers;
            // The field was assigned just above, so this check cannot fail here.
            NullChecks.checkNotNull(arrayList);
            arrayList.add(addToList);
        }
        ArrayList addToList = savedDossiers;
        NullChecks.checkNotNull(addToList);

        HostActivity HostActivity2 = getHostActivity();
        // The adapter shows each saved dossier number as a simple one-line list item.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(HostActivity2, android.R.layout.simple_list_item_1, addToList);
        AutoCompleteTextView txtDossierAssuranceExec = this.dossierInput;

        txtDossierAssuranceExec.setAdapter(arrayAdapter);
        getHostActivity().getWindow().setSoftInputMode(3);
        TextView dossierInput = this.dossierInput;



        // The watcher is added after the adapter is set, so it only reacts to edits made once the
        // suggestions are in place.
        dossierInput.addTextChangedListener(new TextChangeWatcher(2,this));
        // The loader starts last, after all views, the adapter and the listeners are ready.
        CoroutineLauncher.launch(FragmentScopes.getLifecycleScope(this), null, new DossierLoader(requireActivity(), this, null), 3);
    }
}
