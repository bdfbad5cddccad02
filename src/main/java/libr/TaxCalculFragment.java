/*
 * Builds a tax-calculation screen: it inflates a form, binds its widgets to fields, queues lookup
 * requests and sets up listeners. onAttach has to run first to store the host activity.
 * onCreateView then binds the views, and onViewCreated uses both to queue the first lookup with
 * the code "civil", register listeners on the toggle group, three dropdowns, radio group and
 * calculate button, and compute an initial tax code. The three fetch methods share one lazily
 * created RequestClient. They differ only in the query value and the kind number (0, 1 or 2)
 * passed to ResponseListener2.
 */
package libr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class TaxCalculFragment extends BaseFragment {
    /**
     * Defaults to false; computeTaxCode reads it together with selectedCase in onViewCreated.
     */
    public boolean isCivil;
   public RequestQueue2 viewModel;
    public HostActivity activityContext;
    public MaterialButtonToggleGroup switchCases;
    public AppCompatAutoCompleteTextView spinnerTypeRequete;
    public TextInputLayout layoutTypeRequete;
    public AppCompatAutoCompleteTextView spinnerGroupeNature;
    public TextInputLayout layoutGroupeNature;
    public AppCompatAutoCompleteTextView spinnerNatureAffaire;
    public TextInputLayout layoutNatureAffaire;
    public RadioGroup radioGroupCas;
    public RadioButton radioDefini;
    public LinearLayout layoutMontant;
    public AppCompatCheckBox checkAppelIncident;
    public TextInputLayout layoutMontantDemande;
    public AutoCompleteTextView inputMontant;
    public TextView txtTaxesResult;
    public Button calculateBtn;
    public ArrayList typeRequetes;
    public ArrayList groupesNature;
    public ArrayList natureAffaires;
   public ModeSpinnerAdapter adapterCasTypes;
    public ModeSpinnerAdapter adapterGroupes;
    public ModeSpinnerAdapter adapterNatures;
    public ReferenceItem typesRequest;
    public ReferenceItem natureRequest;
    public ReferenceItem pendingRequest;
    /** 3 (civil) to match the first list loaded and the toggle checked at start. */
    public int selectedCase = 3;
    /**
     * Null until onViewCreated assigns it. It can then hold an empty string if selectedCase is
     * outside 0 to 3.
     */
    public String taxCode;
    public DialogBuilder resultHandler;

    /**
     * Maps a case index and the civil flag to a code string. Indexes 0 and 1 each have their own
     * pair, 2 and 3 share one pair, and any other index gives an empty string. For example, index
     * 3 with civil true returns "CA", and index 1 with civil false returns "TC".
     */
    public static String computeTaxCode(int index, boolean civil) {
        if (index == 0) {
            return civil ? "CAA" : "TA";
        }
        if (index == 1) {
            return civil ? "CAC" : "TC";
        }
        if (index == 2 || index == 3) {
            return civil ? "CA" : "TPI";
        }
        return "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. With true, inflate would return the container instead of the inflated
        // layout.
        View view = inflater.inflate(R.layout.fragment_calcul_taxes, group, false);
        setupViews();
        // requireContext throws if the fragment is not attached at this point.
        viewModel = CoroutineLauncher.getRequestQueue(requireContext());
      View v0  = view.findViewById(R.id.switch_cases);
        // Each lookup is checked before its cast, so an id missing from the layout fails here,
        // with the "findViewById(...)" message, rather than at first use.
        Intrinsics.checkNotNullExpressionValue(v0, "findViewById(...)");
        switchCases = (MaterialButtonToggleGroup) v0;
String notNullMessage = "findViewById(...)";
      View v1 =   view.findViewById(R.id.spinner_type_requete);
        Intrinsics.checkNotNullExpressionValue(v1, notNullMessage);
        spinnerTypeRequete = (AppCompatAutoCompleteTextView) v1;
        View v2 = view.findViewById(R.id.input_layout_type_requete);
        Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
        layoutTypeRequete = (TextInputLayout) v2;
        View v3 = view.findViewById(R.id.spinner_groupe_nature_affaire);
        Intrinsics.checkNotNullExpressionValue(v3, "findViewById(...)");
        spinnerGroupeNature = (AppCompatAutoCompleteTextView) v3;
        View v4 = view.findViewById(R.id.input_layout_groupe_nature_affaire);
        Intrinsics.checkNotNullExpressionValue(v4, "findViewById(...)");
        layoutGroupeNature = (TextInputLayout) v4;
        View v5 = view.findViewById(R.id.spinner_nature_affaire);
        Intrinsics.checkNotNullExpressionValue(v5, "findViewById(...)");
        spinnerNatureAffaire = (AppCompatAutoCompleteTextView) v5;
        View v6 = view.findViewById(R.id.input_layout_nature_affaire);
        Intrinsics.checkNotNullExpressionValue(v6, "findViewById(...)");
        layoutNatureAffaire = (TextInputLayout) v6;
        View v7 = view.findViewById(R.id.radio_group);
        Intrinsics.checkNotNullExpressionValue(v7, "findViewById(...)");
        radioGroupCas = (RadioGroup) v7;
        View v8 = view.findViewById(R.id.radio_button_defini);
        Intrinsics.checkNotNullExpressionValue(v8, "findViewById(...)");
        radioDefini = (RadioButton) v8;
        View v9 = view.findViewById(R.id.radio_button_non_defini);
        Intrinsics.checkNotNullExpressionValue(v9, "findViewById(...)");
       RadioButton radioCategorie = (RadioButton) v9;
        View v10 = view.findViewById(R.id.layout_montant);
        Intrinsics.checkNotNullExpressionValue(v10, "findViewById(...)");
        layoutMontant = (LinearLayout) v10;
        View v11 = view.findViewById(R.id.checkbox_appel_incident);
        Intrinsics.checkNotNullExpressionValue(v11, "findViewById(...)");
        checkAppelIncident = (AppCompatCheckBox) v11;
        View v12 = view.findViewById(R.id.input_layout_montant_demande);
        Intrinsics.checkNotNullExpressionValue(v12, "findViewById(...)");
        layoutMontantDemande = (TextInputLayout) v12;
        View v13 = view.findViewById(R.id.montantDemade);
        Intrinsics.checkNotNullExpressionValue(v13, "findViewById(...)");
        inputMontant = (AutoCompleteTextView) v13;
        View v14 = view.findViewById(R.id.txt_taxes_result);
        Intrinsics.checkNotNullExpressionValue(v14, "findViewById(...)");
        txtTaxesResult = (TextView) v14;
        View v15 = view.findViewById(R.id.calculer_button);
        Intrinsics.checkNotNullExpressionValue(v15, "findViewById(...)");
        calculateBtn = (Button) v15;
        View v16 = view.findViewById(R.id.layout_progress);
        Intrinsics.checkNotNullExpressionValue(v16, "findViewById(...)");
       LinearLayout layoutProgress = (LinearLayout) v16;
       View mask = view.findViewById(R.id.view_mask);
        Intrinsics.checkNotNullExpressionValue(mask, "findViewById(...)");
        // Only the inflated view is returned; onViewCreated relies on the fields bound above.
        return view;
    }

    /**
     * Queues the request-type lookup for the given code. The shared RequestClient is created on
     * first use with this context and reused by the other two fetch methods.
     */
    public final void fetchTypeRequetes(HostActivity context, String code) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (RequestClient.instance == null) {
            RequestClient.instance = new RequestClient(context);
        }
        RequestClient client = RequestClient.instance;
        Intrinsics.checkNotNull(client);
       final   String url = "https://mobile-api.example/api/ListTypeRequete?code=%1$s";
        // String.format puts the code into the query string, and Arrays.copyOf just builds the
        // one-element varargs array. Responses go to ResponseListener2 kind 1 and failures to
        // ErrorCallback kind 8.
        ApiRequest request = new JsonApiRequest(String.format(url, Arrays.copyOf(new Object[]{code}, 1)), null, new ResponseListener2(this, context, 1), new ErrorCallback(8), 0);
        // Replaces the request's retry policy with a TimeoutRetryPolicy of 10000. It is set before
        // add, so the policy is already in place once the queue holds the request.
        request.retryPolicy = new TimeoutRetryPolicy(10000);
        client.queue.add(request);
    }

    /**
     * Same flow as fetchTypeRequetes, but keyed by a group id and answered through listener kind
     * 2.
     */
    public final void fetchNaturesAffaires(HostActivity context, int idGrp) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (RequestClient.instance == null) {
            RequestClient.instance = new RequestClient(context);
        }
        RequestClient client = RequestClient.instance;
        Intrinsics.checkNotNull(client);
        String url = "https://mobile-api.example/api/ListNatAff?IdGrpNature=%1$s";
        // The int id is boxed with Integer.valueOf so String.format can substitute it for %1$s.
        ApiRequest request = new JsonApiRequest(String.format(url, Arrays.copyOf(new Object[]{Integer.valueOf(idGrp)}, 1)), null, new ResponseListener2(this, context, 2), new ErrorCallback(8), 0);
        request.retryPolicy = new TimeoutRetryPolicy(10000);
        client.queue.add(request);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
  // Stored here because onViewCreated needs it and onAttach runs before the view is created. The
  // cast fails if the host is not a HostActivity.
  activityContext = (HostActivity) context;
    }

    /**
     * Same flow, keyed by a request-type id and answered through listener kind 0.
     */
    public final void fetchGroupesNature(HostActivity context, int typeRequeteId) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (RequestClient.instance == null) {
            RequestClient.instance = new RequestClient(context);
        }
        RequestClient client = RequestClient.instance;
        Intrinsics.checkNotNull(client);
        String url = "https://mobile-api.example/api/ListGrpNatAff?IdTypeReq=%1$s";
        ApiRequest request = new JsonApiRequest(String.format(url, Arrays.copyOf(new Object[]{Integer.valueOf(typeRequeteId)}, 1)), null, new ResponseListener2(this, context, 0), new ErrorCallback(8), 0);
        request.retryPolicy = new TimeoutRetryPolicy(10000);
        client.queue.add(request);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each required piece is checked for null in a nested chain. The first one missing throws
        // UninitializedPropertyAccessException, and every setup step after it is skipped.
        HostActivity hostActivity = this.activityContext;
        if (hostActivity != null) {
            // Only this first lookup is queued here; this method never calls fetchGroupesNature or
            // fetchNaturesAffaires.
            fetchTypeRequetes(hostActivity, "civil");
            MaterialButtonToggleGroup toggleGroup = this.switchCases;
            if (toggleGroup != null) {
                toggleGroup.addOnButtonCheckedListener(new RadioCheckedListener(0, this));
                AutoCompleteTextView typeSpinner = this.spinnerTypeRequete;
                if (typeSpinner != null) {
                    // Each dropdown gets its own TaxItemClickListener kind: 0 for the type list, 1
                    // for the group list and 2 for the nature list. All three receive this
                    // fragment.
                    typeSpinner.setOnItemClickListener(new TaxItemClickListener(this, 0));
                    AutoCompleteTextView groupSpinner = this.spinnerGroupeNature;
                    if (groupSpinner != null) {
                        groupSpinner.setOnItemClickListener(new TaxItemClickListener(this, 1));
                        AutoCompleteTextView natureSpinner = this.spinnerNatureAffaire;
                        if (natureSpinner != null) {
                            natureSpinner.setOnItemClickListener(new TaxItemClickListener(this, 2));
                            RadioGroup radioGroup = this.radioGroupCas;
                            if (radioGroup != null) {
                                radioGroup.setOnCheckedChangeListener(new AddressRadioListener(1, this));
                                // The code is computed from whatever selectedCase and isCivil hold
                                // at this point: 3 (civil) and false give "TPI".
                                this.taxCode = computeTaxCode(this.selectedCase, this.isCivil);
                                View button = this.calculateBtn;
                                if (button != null) {
                                    // The calculate button is wired last, after taxCode already
                                    // holds its initial value.
                                    button.setOnClickListener(new ScreenClickListener(6, this));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("calculateBtn");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("radioGroupCas");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerNatureAffaire");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerGroupNatureAff");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinnerListTypeRequete");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("switchmultiButtonCases");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }
}
