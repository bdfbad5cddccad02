/*
 * Runs a civil case search screen: it inflates the layout, wires a toggle group, two autocomplete
 * dropdowns, a case-number field and a search button to helper listeners that each receive this
 * fragment, then loads the saved search history and starts a first search for caCode. Lists come
 * through the lazily created Preferences singleton with CivilResponseListener callbacks, while
 * detail and number lookups are launched through CoroutineLauncher in this fragment's scope.
 * onAttach must run before either search method uses mContext, and onViewCreated must set
 * requestQueue before onDestroyView cancels requests. A found case is shown through
 * openResultActivity.
 */
package libr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.civil.ResultatDossierCivilActivity
import android.view.WindowManager

class CivilAdminRcFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onAttach; searchDossiers and searchByTimestamp read it, so neither may run before the
     * fragment is attached.
     */
    lateinit var mContext: HostActivity
    lateinit var checkboxTpi: CheckBox
    lateinit var tpiLayout: LinearLayout
    lateinit var progressLayout: LinearLayout
    val layoutProgress: LinearLayout
        get() = progressLayout
    lateinit var spinnerCa: AppCompatAutoCompleteTextView
    lateinit var spinnerTpi: AppCompatAutoCompleteTextView
    lateinit var searchButton: Button
    lateinit var numComplexEdit: AutoCompleteTextView
    var tpiInputLayout: TextInputLayout? = null
    var caLayout: TextInputLayout? = null
    var numDossierLayout: TextInputLayout? = null
    var tpiItems: ArrayList<Any?>? = null
    var selectedTpi: SpinnerItemAdapter? = null
    var selectedCourt: SpinnerItemAdapter? = null
    var caItems: ArrayList<Any?>? = null
    var selectedCase: CaseFile? = null
    @JvmField var caOption: CivilSearchOption? = null
    @JvmField var tpiOption: CivilSearchOption? = null
    lateinit var switchToggleGroup: MaterialButtonToggleGroup
    /**
     * caCode starts as "CA" and is the genre for the first search in onViewCreated and the code
     * sent by searchByTimestamp; lastCaCode starts as "TPI".
     */
    @JvmField var caCode: String? = "CA"
    @JvmField var lastCaCode: String? = "TPI"
    /**
     * historyItems holds the saved entries split on "*", while savedHistory keeps the raw joined
     * string and loses its first entry once more than nine are stored.
     */
    var historyItems = ArrayList<String>()
    var savedHistory: String = ""
    var searchState = DialogBuilder()
    @JvmField var lastQuery: String? = ""
    var selectedCaLabel: String? = null
    var selectedTpiLabel: String? = null
    /**
     * onResume clears all six pending flags, so none stays set after the screen is left and shown
     * again.
     */
    var caSearchPending = false
    var tpiSearchPending = false
    var numSearchPending = false
    var caDetailsPending = false
    var tpiDetailsPending = false
    var detailsPending = false
    lateinit var apiClient: ApiClient
    lateinit var requestQueue: RequestQueue2
    lateinit var maskView: View
    var searchPattern = "x2/x1/x0"

    /**
     * Creates the Preferences singleton on first use with the host activity and 24, then requests
     * data for genre; the response listener gets tag 0 here and tag 1 in searchByTimestamp.
     */
    fun searchDossiers(genre: String?) {
        val activity: HostActivity = mContext
        if (Preferences.getInstance() == null) {
            Preferences.setInstance(
                Preferences(
                    activity,
                    24
                )
            )
        }
        Preferences.getInstance()!!.requestData(genre, CivilResponseListener(this, 0), RequestErrorListener(8))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a HostActivity.
        mContext = context as HostActivity
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate =
            layoutInflater.inflate(R.layout.fragment_dcivil_admin_rc, viewGroup, false)
        // setUp runs before any view lookup in this method.
        setUp()
        progressLayout = inflate.findViewById<View>(R.id.layout_progress) as LinearLayout
        maskView = inflate.findViewById(R.id.view_mask)
        checkboxTpi = inflate.findViewById<View>(R.id.choixTpi) as CheckBox
        tpiLayout = inflate.findViewById<View>(R.id.layoutTpi) as LinearLayout
        checkboxTpi.setOnCheckedChangeListener(this)
        spinnerCa = inflate.findViewById<View>(R.id.dpenal_spinner_ca) as AppCompatAutoCompleteTextView
        spinnerTpi = inflate.findViewById<View>(R.id.dpenal_spinner_tpi) as AppCompatAutoCompleteTextView
        searchButton = inflate.findViewById<View>(R.id.dpenal_button) as Button
        numComplexEdit = inflate.findViewById<View>(R.id.num_dossier) as AutoCompleteTextView
        inflate.findViewById<View>(R.id.cajuridiction) as TextView
        switchToggleGroup = inflate.findViewById<View>(R.id.switch_civil_admin_rc) as MaterialButtonToggleGroup
        caLayout = inflate.findViewById<View>(R.id.input_layout_ca) as TextInputLayout
        tpiInputLayout = inflate.findViewById<View>(R.id.input_layout_tpi) as TextInputLayout
        numDossierLayout = inflate.findViewById<View>(R.id.input_layout_numDossier) as TextInputLayout
        apiClient = ApiClient(
            requireContext(),
            13
        )
        // Each listener gets this fragment plus an integer tag; both dropdowns share
        // ItemClickHandler, with 0 for the CA field and 1 for the TPI field.
        switchToggleGroup.addOnButtonCheckedListener(RadioCheckedListener(1, this))
        spinnerCa.onItemClickListener = ItemClickHandler(this, 0)
        spinnerTpi.onItemClickListener = ItemClickHandler(this, 1)
        numComplexEdit.setOnEditorActionListener(EditorActionListener(0, this))
        searchButton.setOnClickListener(ScreenClickListener(7, this))
        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A visible progress overlay is taken as the sign that touch input was blocked.
        if (progressLayout.visibility == View.VISIBLE) {
            // Give touch input back if the progress overlay is still shown
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        // Cancels queued requests under five fixed tags; if onViewCreated never ran, the lateinit
        // requestQueue throws UninitializedPropertyAccessException here.
        requestQueue.cancelRequests("424")
        requestQueue.cancelRequests("444")
        requestQueue.cancelRequests("454")
        requestQueue.cancelRequests("474")
        requestQueue.cancelRequests("494")
    }

    override fun onResume() {
        super.onResume()
        caDetailsPending = false
        detailsPending = false
        numSearchPending = false
        caSearchPending = false
        tpiSearchPending = false
        tpiDetailsPending = false
    }

    override fun onViewCreated(view: View) {
        // requestQueue is first set here, so onDestroyView depends on this method having run.
        requestQueue = CoroutineLauncher.provideQueue(context)
        val string = requireContext().getSharedPreferences(
            "prefs_autocomplete_search",
            Context.MODE_PRIVATE
        )
            .getString("pref_autocomplete_civil", "") ?: ""
        savedHistory = string
        // A stored "a*b" gives ["a", "b"]; an empty stored string gives one empty entry [""],
        // because split returns the whole string when no separator is found.
        historyItems = ArrayList(string.split("*"))
        // With ten entries "e0*e1*...*e9" stored, savedHistory becomes "e1*...*e9" while
        // historyItems still holds all ten for the suggestions.
        if (historyItems.size > 9) {
            // Drop the first stored entry
            val substring1 = savedHistory.substring(
                savedHistory.indexOf("*") + 1
            )
            savedHistory = substring1
        }
        numComplexEdit.setAdapter(
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_list_item_1,
                historyItems
            )
        )
        // Keep the soft keyboard hidden
        if (activity != null && activity!!.window != null) {
            activity!!.window.setSoftInputMode(3)
        }
        numComplexEdit.addTextChangedListener(InputTextWatcher(0, this))
        // Runs the first list search with the initial "CA" code.
        searchDossiers(caCode)
    }

    /**
     * Sends the case id under "idDossierCivil" as a decimal string (i = 42 gives "42"); str goes
     * to FetchDialogLambda alongside the params.
     */
    fun requestCaDetails(str: String, i: Int) {
        val params = RequestParams()
        params.params = mapOf("idDossierCivil" to i.toString())
        CoroutineLauncher.launch(
            FragmentScopes.scopeFor(this),
            null,
            FetchDialogLambda(
                this,
                str,
                params,
                null
            ),
            3
        )
    }

    /**
     * Same pattern as requestCaDetails, but the id is sent under "c" and LoadResultsLambda handles
     * the call.
     */
    fun requestDetailsC(str: String, i: Int) {
        val params = RequestParams()
        params.params = mapOf("c" to i.toString())
        CoroutineLauncher.launch(
            FragmentScopes.scopeFor(this),
            null,
            LoadResultsLambda(
                this,
                str,
                params,
                null
            ),
            3
        )
    }

    /**
     * Same pattern, with the id under "y" and DetailsLambda handling the call.
     */
    fun requestDetailsY(str: String, i: Int) {
        val params = RequestParams()
        params.params = mapOf("y" to i.toString())
        CoroutineLauncher.launch(
            FragmentScopes.scopeFor(this),
            null,
            DetailsLambda(
                this,
                str,
                params,
                null
            ),
            3
        )
    }

    /**
     * Same pattern, with the id under "x" and LoadResultCoroutine handling the call.
     */
    fun requestTpiDetails(str: String, i: Int) {
        val params = RequestParams()
        params.params = mapOf("x" to i.toString())
        CoroutineLauncher.launch(
            FragmentScopes.scopeFor(this),
            null,
            LoadResultCoroutine(
                this,
                str,
                params,
                null
            ),
            3
        )
    }

    /**
     * str is the jurisdiction code and str2 the full case number, both sent as given; str3 is
     * passed to ApiLoadTask with the params.
     */
    fun requestDossierByNumber(str: String, str2: String, str3: String) {
        val params = RequestParams()
        params.params = mapOf(
            "numeroCompletDossier" to str2,
            "codeJuridiction" to str
        )
        CoroutineLauncher.launch(
            FragmentScopes.scopeFor(this),
            null,
            ApiLoadTask(
                this,
                str3,
                params,
                null
            ),
            3
        )
    }

    /**
     * Uses the same "idDossierCivil" key as requestCaDetails but hands the call to ResultLoader2.
     */
    fun requestDetailsById(str: String, i: Int) {
        val params = RequestParams()
        params.params = mapOf("idDossierCivil" to i.toString())
        CoroutineLauncher.launch(
            FragmentScopes.scopeFor(this),
            null,
            ResultLoader2(
                this,
                str,
                params,
                null
            ),
            3
        )
    }

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        z: Boolean
    ) {
        // Reads checkboxTpi rather than the compoundButton and z arguments; only checkboxTpi
        // registers this listener in onCreateView, so both give the same state.
        tpiLayout.visibility = if (checkboxTpi.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Same lazy Preferences setup as searchDossiers, then requests data for the timestamp and the
     * current caCode, with listener tag 1.
     */
    fun searchByTimestamp(timestamp: Long) {
        val activity: HostActivity = mContext
        if (Preferences.getInstance() == null) {
            Preferences.setInstance(
                Preferences(
                    activity,
                    24
                )
            )
        }
        Preferences.getInstance()!!.requestDataByTimestamp(
            timestamp,
            caCode,
            CivilResponseListener(this, 1),
            RequestErrorListener(8)
        )
    }

    companion object {
        @JvmStatic
        fun openResultActivity(civilAdminRcFragment: CivilAdminRcFragment, caseFile: CaseFile?, str: String?) {
            val intent =
                Intent(civilAdminRcFragment.context, ResultatDossierCivilActivity::class.java)
            intent.putExtra("info_dossier_civil_admin_rc", caseFile)
            intent.putExtra("info_dossier_json_format", str)
            civilAdminRcFragment.startActivity(intent)
        }
    }
}
