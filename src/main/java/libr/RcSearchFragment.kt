/*
 * Drives a search form for register extracts of legal and natural persons. onCreateView binds each
 * view and attaches listener objects, each given this fragment, to the toggles, radio groups,
 * dropdowns, value field and button; onViewCreated then loads the TPI court list through
 * loadJuridictions, which reuses a cached list or queues a request answered by
 * JurisdictionLoader2. validate reads searchQuery, pageLimit and resultHolder to pick and fill the
 * search, and launches it on viewScope. openPpResult and openPmResult hand a result and the chosen
 * court names to ResultatExtraitRcActivity.
 */
package libr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.rc.ResultatExtraitRcActivity
import kotlinx.coroutines.launch

class RcSearchFragment : BaseFragment() {
    lateinit var progressLayout: LinearLayout

    lateinit var maskView: View

    /**
     * Backing value for dialogParams; reading dialogParams while this is null throws
     * NullPointerException.
     */
    var searchState: DialogBuilder? = null

    /**
     * Holds the identity-document choice; validate uses its code as the criterion for a
     * natural-person search, and a null code blocks the search.
     */
    var resultHolder: IdentityOption = IdentityOption()

    lateinit var callback: HostActivity

    /**
     * Read-only alias of callback, so reading it before onAttach has set callback throws.
     */
    val ctx: HostActivity get() = callback

    val layoutProgress: LinearLayout get() = progressLayout

    /**
     * Alias of spinnerAdapter, the ApiClient built in onCreateView; reading it before then throws.
     */
    val apiClient: ApiClient get() = spinnerAdapter

    var dialogParams: DialogBuilder
        get() = searchState!!
        set(value) { searchState = value }

    lateinit var dialogHelper: DialogHelper

    // 1 when the commercial courts (TC) are chosen, 0 for the first-instance courts (TPI).
    @JvmField var juridictionType = 0

    lateinit var pmChoicesGroup: RadioGroup

    lateinit var ppChoicesGroup: RadioGroup

    var identityPieceRadio: RadioButton? = null

    lateinit var numeroRcRadio: RadioButton

    lateinit var numeroRcForPpRadio: RadioButton

    lateinit var denominationRadio: RadioButton

    lateinit var identityPieceSpinner: AppCompatAutoCompleteTextView

    lateinit var validateButton: Button

    lateinit var switchJuridiction: MaterialButtonToggleGroup

    lateinit var switchPpPm: MaterialButtonToggleGroup

    lateinit var label: TextView

    lateinit var identityPieceLabel: TextView

    lateinit var dossierNumberInput: AutoCompleteTextView

    lateinit var dossierNumberLayout: TextInputLayout

    lateinit var inputLayout: TextInputLayout

    lateinit var identityPieceLayout: TextInputLayout

    lateinit var spinnerAdapter: ApiClient

    lateinit var singleRadio: RadioButton

    lateinit var juridictionSpinner: AppCompatAutoCompleteTextView

    /**
     * Selected commercial court; when the TC list is shown from cache, its name fills the field
     * and its code becomes searchQuery.
     */
    @JvmField var juridiction: JurisdictionItem? = null

    /**
     * Selected first-instance court, used the same way for the TPI list.
     */
    @JvmField var juridictionTpi: JurisdictionItem? = null

    /**
     * Starts empty while tcJuridictions starts null, so the first loadJuridictions call for either
     * type finds no cache and sends a request.
     */
    @JvmField var pmJuridictions: ArrayList<JurisdictionItem>? = ArrayList()

    @JvmField var tcJuridictions: ArrayList<JurisdictionItem>? = null

    lateinit var juridictionAdapter: ModeSpinnerAdapter

    @JvmField var pmAdapter: ModeSpinnerAdapter? = null

    /**
     * Code of the court the search goes to; while empty, validate flags inputLayout and sends
     * nothing.
     */
    @JvmField var searchQuery: String = ""

    /**
     * 20 selects the legal-person search in validate and any other value the natural-person
     * search, so a fresh fragment starts on the natural-person path.
     */
    @JvmField var pageLimit = 21

    var retryCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_rc_pm_pp,
            container, false
        )
        juridictionSpinner = view.findViewById(R.id.spinner_tc_tpi)
        pmChoicesGroup = view.findViewById(R.id.radio_group_pm_choices)
        ppChoicesGroup = view.findViewById(R.id.radio_group_pp_choices)
        singleRadio = view.findViewById(R.id.radio_button_sigle)
        numeroRcRadio = view.findViewById(R.id.radio_button_numero_rc)
        denominationRadio = view.findViewById(R.id.radio_button_denomination)
        numeroRcForPpRadio = view.findViewById(R.id.radio_button_numero_rc_for_pp)
        identityPieceRadio = view.findViewById(R.id.radio_button_numero_piece_identite)
        identityPieceSpinner = view.findViewById(R.id.spinner_piece_identite)
        validateButton = view.findViewById(R.id.validate_button)
        switchPpPm = view.findViewById(R.id.switch_pp_pm)
        switchJuridiction = view.findViewById(R.id.switch_juridiction)
        progressLayout = view.findViewById(R.id.layout_progress)
        maskView = view.findViewById(R.id.view_mask)
        val cardView = view.findViewById<CardView>(R.id.card_view)
        label = view.findViewById(R.id.libelle)
        identityPieceLabel = view.findViewById(R.id.libelle_piece_identite)
        dossierNumberInput = view.findViewById(R.id.num_dossier_to_search) as AutoCompleteTextView
        dossierNumberLayout = view.findViewById(R.id.input_layout_numDossier)
        inputLayout = view.findViewById(R.id.input_layout)
        identityPieceLayout = view.findViewById(R.id.input_layout_PI)
        spinnerAdapter = ApiClient(requireContext(), 13)
        switchJuridiction.addOnButtonCheckedListener(FormTypeListener(this, 0))
        juridictionSpinner.onItemClickListener = SpinnerItemListener(this, 0)
        // Only the natural-person choices are visible at first, which fits pageLimit starting at
        // 21.
        pmChoicesGroup.visibility = View.GONE
        switchPpPm.addOnButtonCheckedListener(FormTypeListener(this, 1))
        pmChoicesGroup.setOnCheckedChangeListener(DossierTypeListener(this, 0))
        ppChoicesGroup.setOnCheckedChangeListener(DossierTypeListener(this, 1))
        identityPieceSpinner.onItemClickListener = SpinnerItemListener(this, 1)
        dossierNumberInput.setOnEditorActionListener(SearchEditorListener(5, this))
        validateButton.setOnClickListener(ScreenClickListener(12, this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only done when the progress layout is still visible, that is, when the view is torn down
        // in the middle of a load.
        if (progressLayout.visibility == View.VISIBLE) {
            // Touch input is blocked while loading; give it back to the window
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun openPpResult(result: ApiResponseEvent) {
        // Both result kinds open the same activity; the extra key, ResultExtraitRCPP or
        // ResultExtraitRCPM, tells which kind was sent, and a court name is null when none was
        // selected.
        val intent = Intent(context, ResultatExtraitRcActivity::class.java)
        intent.putExtra("ResultExtraitRCPP", result)
        intent.putExtra("JuridictionTpi", juridictionTpi?.name)
        intent.putExtra("Juridiction", juridiction?.name)
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement HostActivity; any other context fails this cast with
        // ClassCastException.
        callback = context as HostActivity
    }

    fun openPmResult(result: PmResultEvent) {
        val intent = Intent(context, ResultatExtraitRcActivity::class.java)
        intent.putExtra("ResultExtraitRCPM", result)
        intent.putExtra("Juridiction", juridiction?.name)
        intent.putExtra("JuridictionTpi", juridictionTpi?.name)
        startActivity(intent)
    }

    // Shows the cached list for the type if there is one, otherwise requests it
    fun loadJuridictions(hostActivity: HostActivity, juridictionType: String) {
        // Example: "TC" reuses tcJuridictions and juridiction, while "TPI" or any other string
        // reuses pmJuridictions and juridictionTpi; a TC call with no cached list falls through to
        // the request below.
        if (juridictionType == "TC") {
            if (tcJuridictions != null && tcJuridictions!!.size > 0)  {
                juridictionAdapter = ModeSpinnerAdapter(hostActivity, tcJuridictions!!, 2)
                juridictionAdapter.setDropDownViewResource(R.layout.dropdown_style)
                juridictionSpinner.setAdapter(juridictionAdapter)
                juridictionAdapter.notifyDataSetChanged()
                // Passing false sets the text without running the dropdown filter, so the list is
                // not narrowed to the shown name.
                juridictionSpinner.setText(if (juridiction != null) juridiction!!.name else null, false)
                // The search goes to the court shown in the field.
                searchQuery = juridiction?.code ?: ""

                return
            }
        } else if (pmJuridictions != null && pmJuridictions!!.size > 0) {
            juridictionAdapter = ModeSpinnerAdapter(hostActivity, pmJuridictions!!, 2)
            juridictionAdapter.setDropDownViewResource(R.layout.dropdown_style)
            juridictionSpinner.setAdapter(juridictionAdapter)
            juridictionAdapter.notifyDataSetChanged()
            juridictionSpinner.setText(if (juridictionTpi != null) juridictionTpi!!.name else null, false)
            // An unselected court leaves searchQuery empty, which validate rejects.
            searchQuery = juridictionTpi?.code ?: ""
            return
        }
        // Creates the shared RequestHelper once and reuses it for later requests.
        if (RequestHelper.instance == null) {
            RequestHelper.instance = RequestHelper(hostActivity, 26)
        }
        val requestHelper = RequestHelper.instance!!
        // The type string goes both into the URL query and to JurisdictionLoader2; failures go to
        // ErrorCallback.
        val listener = JurisdictionLoader2(this, hostActivity, juridictionType)
        val errorListener = ErrorCallback(8)
        val request = JsonApiRequest(
            java.lang.String.format(
                "https://portal.example/api/GetJuridictionByType?typeJuridiction=%1\$s",
                juridictionType
            ), null, listener, errorListener, 0
        )
        (requestHelper.queue as ApiRequestQueue).add(request)
    }

    override fun onViewCreated(view: View) {
        ScreenUtils.prepareScreen(context)
        // Starts on the first-instance courts, so the first list shown is TPI.
        loadJuridictions(callback, "TPI")
    }

    /**
     * Validate button (ScreenClickListener kind 12): needs a value and a court, then searches the
     * legal person (pageLimit 20) or the natural person (21). Request keys: "juridiction" (court
     * code), "critere" (numRC, sigle, denom, or the identity-document code 156/157/158), "valeur".
     */
    fun validate() {
        // Trimmed, so a value of only spaces counts as empty.
        val value = dossierNumberInput.text.toString().trim()
        if (value.isEmpty()) {
            dossierNumberLayout.error = getString(R.string.required)
            return
        }
        dossierNumberLayout.error = null
        // Checks run in order and stop at the first failure, clearing each earlier error first so
        // only the failing field shows one.
        if (searchQuery.isEmpty()) {
            inputLayout.error = getString(R.string.required)
            return
        }
        inputLayout.error = null
        if (pageLimit == 20) {
            // Example: with numeroRcRadio checked and court code X, params are juridiction=X,
            // critere=numRC, valeur=the typed text; with neither numeroRcRadio nor singleRadio
            // checked the criterion falls back to denom.
            val criterion = if (numeroRcRadio.isChecked) "numRC" else if (singleRadio.isChecked) "sigle" else "denom"
            val params = hashMapOf("juridiction" to searchQuery, "critere" to criterion, "valeur" to value)
            viewScope.launch { FetchRcpmInfo(this@RcSearchFragment, params)() }
        } else {
            // numeroRcForPpRadio takes priority over any identity document; otherwise the chosen
            // document's code is the criterion.
            val criterion = if (numeroRcForPpRadio.isChecked) "numRC" else resultHolder.code
            if (criterion == null) {
                identityPieceLayout.error = getString(R.string.required)
                return
            }
            identityPieceLayout.error = null
            val params = hashMapOf<String, Any>("juridiction" to searchQuery, "critere" to criterion, "valeur" to value)
            viewScope.launch { loadRcppInfo(params) }
        }
    }

}
