/*
 * Drives a penal-record search screen: it wires up a two-level jurisdiction dropdown, a
 * case-number field with a saved search history, and a search button, then opens result
 * activities. onCreateView binds the views and listeners. onViewCreated loads the '*'-separated
 * history from shared preferences. It then fills the first dropdown either from a cached JSON tree
 * younger than 15 days or through a network request whose reply goes to a callback. Choosing a
 * first-level entry feeds loadTpis, which fills the second dropdown. onResume clears the progress
 * flags and launches a resume task, and onStop cancels the tagged requests.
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.penal.dossierPenal.ResultatDossierPenalActivity
import com.landetix.service.penal.plaintes.ResultatPlainteActivity

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.ArrayList

import org.json.JSONArray

/**
 * Acts as its own checkbox listener, so toggling checkboxTpi shows or hides the second-level
 * layout.
 */
class PenalSearchFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onAttach by casting the host; a host of another type throws ClassCastException there.
     */
    lateinit var ctx: HostActivity
    var searchDone = false
    lateinit var maskView: View
    lateinit var layoutProgress: LinearLayout
    /**
     * Assigned only on the cached-tree path of onViewCreated; on the network path it stays unset
     * in the code shown.
     */
    lateinit var listCAs: ArrayList<Accusation>
    lateinit var spinnerCa: AppCompatAutoCompleteTextView
    var tpiList: ArrayList<Accusation>? = null
    lateinit var spinnerTpi: AppCompatAutoCompleteTextView
    lateinit var checkboxTpi: CheckBox
    lateinit var layout: LinearLayout
    lateinit var caLayout: TextInputLayout
    lateinit var tpiLayout: TextInputLayout
    lateinit var numDossierLayout: TextInputLayout
    lateinit var etNumcom: AutoCompleteTextView
    lateinit var btSearch: Button
    var caSelected = false
    var tpiSelected = false
    var caLoaded = false
    var tpiLoaded = false
    var dossierLoaded = false
    var plainteLoaded = false
    var caRunning = false
    var plainteRunning = false
    var searchRunning = false
    var plainteSearchText: String? = null
    var tpiNames = ArrayList<String>()
    /**
     * Raw history string with entries separated by '*', read from "pref_autocomplete_penal".
     */
    var searchHistory = ""
    @JvmField var searchLimit = 2
    lateinit var listCAsAdapter: ModeSpinnerAdapter
    lateinit var tpiAdapter: ModeSpinnerAdapter

    var selectedCa: Accusation? = null
    var selectedTpi: Accusation? = null
    lateinit var queue: HttpQueue
    var plainte: InfractionResults? = null
    var penalDossier: CourtCase? = null
    var penalState: ProcesVerbal? = null
    var pathTemplate: String = "x2/x1/x0"
    lateinit var preferences: Preferences
    var searchState: DialogBuilder = DialogBuilder()
    lateinit var dropdownHelper: ApiClient
    /**
     * Reading this before onCreateView has assigned dropdownHelper throws
     * UninitializedPropertyAccessException.
     */
    val apiClient: ApiClient
        get() = dropdownHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val rootView = inflater.inflate(R.layout.fragment_dpenal, container, false)
        initRequestQueue()
        val coordinatorLayout =
            rootView.findViewById<ConstraintLayout>(R.id.coordinator_layout_penal)
        val switchPenal: MaterialButtonToggleGroup =
            rootView.findViewById<MaterialButtonToggleGroup>(R.id.switch_penal)
        switchPenal.addOnButtonCheckedListener(RadioCheckedListener(4, this))
        dropdownHelper = ApiClient(requireContext(), 13)
        checkboxTpi = rootView.findViewById<CheckBox>(R.id.choixTpi)
        layout = rootView.findViewById<LinearLayout>(R.id.layoutTpi)
        layoutProgress = rootView.findViewById<LinearLayout>(R.id.layout_progress)
        maskView = rootView.findViewById<View>(R.id.view_mask)
        spinnerCa = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.dpenal_spinner_ca)
        spinnerTpi = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.dpenal_spinner_tpi)
        btSearch = rootView.findViewById<Button>(R.id.dpenal_button)
        val infoCaJur: TextView = rootView.findViewById<TextView>(R.id.dpenal_cajur)
        checkboxTpi.setOnCheckedChangeListener(this)
        caLayout = rootView.findViewById<TextInputLayout>(R.id.input_layout_ca)
        tpiLayout = rootView.findViewById<TextInputLayout>(R.id.input_layout_tpi)
        numDossierLayout =
            rootView.findViewById<TextInputLayout>(R.id.input_layout_numDossier)
        etNumcom = rootView.findViewById<AutoCompleteTextView>(R.id.dpenal_number)
        etNumcom
            .setOnFocusChangeListener(FocusChangeListener(3, this))
        spinnerCa.onItemClickListener = ItemClickListener(this, 0)
        spinnerTpi.onItemClickListener = ItemClickListener(this, 1)
        etNumcom.setOnEditorActionListener(EditorActionListener(4, this))
        btSearch.setOnClickListener(ScreenClickListener(11, this))
        return rootView
    }

    /**
     * If the progress overlay is still visible, the untouchable flag is cleared so the window does
     * not stay frozen after leaving. Then every request tag this screen uses is cancelled.
     */
    override fun onStop() {
        super.onStop()
        if (layoutProgress.visibility == View.VISIBLE) {
            (context as Activity)
                .window
                .clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
        }
        queue.cancelAll("frf")
        queue.cancelAll("gtref")
        queue.cancelAll("fezefrrvds")
        queue.cancelAll("attach")
        queue.cancelAll("plf")
        queue.cancelAll("plsqef")
        queue.cancelAll("plftrrvds")
        queue.cancelAll("pvgf")
        queue.cancelAll("pvgfref")
        queue.cancelAll("pvrrvds")
    }

    /**
     * Reads the checkbox to choose which selection counts: with it checked, only selectedTpi is
     * used, so a checked box with no TPI chosen returns 0 even when a CA is selected.
     */
    fun getSelectedAmount(): Long {
        if (checkboxTpi.isChecked) {
            val tpi = selectedTpi
            if (tpi != null) return tpi.kind
        } else {
            val ca = selectedCa
            if (ca != null) return ca.kind
        }
        return 0L
    }

    /**
     * The jurisdiction argument travels under "extra_key_nom_juridiction", the same key the
     * dossier launcher uses.
     */
    fun openPlainteActivity(
        plainte: InfractionResults?,
        jsonFormat: String,
        requestNumber: String
    ) {
        val intent = Intent(context, ResultatPlainteActivity::class.java)
        intent.putExtra("info_plainte", plainte)
        intent.putExtra("info_plainte_json_format", jsonFormat)
        intent.putExtra("extra_key_nom_juridiction", requestNumber)
        startActivity(intent)
    }

    /**
     * A null judgmentsList becomes an empty list, and each call builds a fresh adapter. The first
     * entry is preselected with filtering off (setText's false). When the list is empty,
     * selectedTpi keeps whatever it held before.
     */
    fun loadTpis(de: Accusation) {
        tpiList = de.judgmentsList ?: ArrayList()
        val adapter = ModeSpinnerAdapter(ctx, tpiList!!, 1)
        tpiAdapter = adapter
        adapter.setDropDownViewResource(R.layout.dropdown_style)
        spinnerTpi.setAdapter(tpiAdapter)
        tpiAdapter.notifyDataSetChanged()
        tpiList?.takeIf { it.isNotEmpty() }?.let {
            val first = it[0]
            selectedTpi = first
            spinnerTpi.setText(first.name(), false)
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        ctx = context as HostActivity
    }

    /**
     * Reads checkboxTpi directly rather than the isChecked argument; both agree when this listener
     * is attached only to that checkbox.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (checkboxTpi.isChecked) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRequestQueue()
    }

    /**
     * Every running or loaded flag is reset before the resume task starts, so state from a
     * previous visit cannot block a new search.
     */
    override fun onResume() {
        super.onResume()
        searchDone = false
        caSelected = false
        tpiSelected = false
        caLoaded = false
        tpiLoaded = false
        dossierLoaded = false
        plainteLoaded = false
        caRunning = false
        plainteRunning = false
        searchRunning = false
        val scope = FragmentScopes.lifecycleScope(this)
        CoroutineLauncher.launch(
            scope,
            AppDefaults.DEFAULT_STYLE,
            PenalResumeTask(this, null),
            2
        )
    }

    override fun onViewCreated(view: View) {
        queue = CoroutineLauncher.requestQueueFor(context)
        val sharedPrefs = requireContext()
            .getSharedPreferences("prefs_autocomplete_search", Context.MODE_PRIVATE)
        // The elvis keeps searchHistory non-null even if the stored value is null.
        searchHistory = sharedPrefs.getString("pref_autocomplete_penal", "") ?: ""
        val tokens = StringSplitter.split(searchHistory, arrayOf("*")).toTypedArray()
        tpiNames = ArrayList()
        preferences = Preferences(ctx, 11)
        val names: ArrayList<String> = tpiNames
        for (token in tokens) {
            // Every token goes into the suggestion list, including any trimmed from searchHistory
            // just below.
            names.add(token as String)
        }
        // Drop the oldest entry once the history holds more than nine items
        if (tokens.size > 9) {
            val s: String = searchHistory
            val idx: Int = StringSplitter.indexOf(0, 6, s, "*", false)
            searchHistory = s.substring(idx + 1)
        }
        val adapter = ArrayAdapter<String>(ctx, android.R.layout.simple_list_item_1, tpiNames)
        etNumcom.setAdapter(adapter)
        val act = activity
        act?.window?.setSoftInputMode(3)
        etNumcom.addTextChangedListener(TextChangeWatcher(4, this))
        // Use the cached jurisdiction tree only if it was saved less than 15 days ago
        val holder =
            preferences.sharedPreferences as SharedPreferencesHolder?
        val cached = holder?.getString("pfCa", null)
        // Stays null when either preference is missing or the cache is too old. For example, a
        // tree saved 14 days ago gives DAYS.between = 14 < 15 and is reused, while 15 full days
        // forces a refetch.
        var jsonArray: JSONArray?
        if (cached == null) {
            jsonArray = null
        } else {
            val holder2 =
                preferences.sharedPreferences as SharedPreferencesHolder?
            val timestamp = holder2?.getString("upCa", null)
            if (timestamp == null) {
                jsonArray = null
            } else {
                jsonArray = null
                // Instant.parse throws DateTimeParseException if the stored timestamp is
                // malformed.
                val ts = Instant.parse(timestamp)
                val now = Instant.now()
                if (ChronoUnit.DAYS.between(ts, now) < 15) {
                    jsonArray = JSONArray(cached)
                }
            }
        }
        if (jsonArray == null) {
            // Creates and stores the singleton on first use, so later calls share one request
            // queue.
            val api = NetworkSingleton.instance
                ?: NetworkSingleton(ctx).also {
                    NetworkSingleton.instance = it
                }
            // On the network path the dropdown is filled by this callback, not by the else branch
            // below.
            val successCb = CallbackRouter(3, this)
            val errorCb = ErrorCallback(8)
            val request = JsonFetchRequest(
                "https://mobile-api.example/api/GetArbreJuridictions",
                null, successCb, errorCb, 0
            )
            // Waits up to 20 seconds for the jurisdiction tree before the retry policy acts.
            request.retryPolicy = TimeoutRetryPolicy(20000)
            (api.requestQueue as HttpQueue).add(request)
        } else {
            listCAs = ArrayList()
            val length = jsonArray.length()
            for (i in 0 until length) {
                // optJSONObject returns null for non-object entries, so such entries are skipped
                // instead of throwing.
                val obj = jsonArray.optJSONObject(i)
                if (obj != null) {
                    val acc = Accusation(obj)
                    // Drops the entry whose name equals this fixed string, ignoring case.
                    if (!acc.name().equals("تدبير مركزي", true)) {
                        listCAs.add(acc)
                    }
                }
            }
            // Must run before the adapter is built so each entry's second-level list already
            // includes its grandchildren.
            appendGrandchildren(listCAs)
            listCAsAdapter = ModeSpinnerAdapter(ctx, listCAs, 1)
            listCAsAdapter.setDropDownViewResource(R.layout.dropdown_style)
            spinnerCa.setAdapter(listCAsAdapter)
            listCAsAdapter.notifyDataSetChanged()
            // Preselects the first entry and loads its second-level list right away, so both
            // dropdowns start filled. An empty list leaves selectedCa null.
            listCAs.takeIf { it.isNotEmpty() }?.let { list ->
                val firstCa = list[0]
                selectedCa = firstCa
                spinnerCa.setText(firstCa.name(), false)
                loadTpis(selectedCa!!)
            }
        }
    }

    companion object {

        /**
         * For each top-level entry, it gathers the children of its children and appends them to
         * its own judgmentsList, flattening one extra level. For example, A with [B, C], where B
         * holds [D, E], becomes [B, C, D, E]. The grandchildren go into a separate builder first
         * because adding to level1 while iterating it would throw ConcurrentModificationException.
         * Calling it twice appends the grandchildren again.
         */
        fun appendGrandchildren(list: ArrayList<Accusation>) {
            for (de in list) {
                val builder = ArrayList<Accusation>()
                val level1 = de.judgmentsList
                if (level1 != null) {
                    for (child2 in level1) {
                        val children = child2.judgmentsList
                        if (children != null && children.isNotEmpty()) {
                            builder.addAll(children)
                        }
                    }
                }
                de.judgmentsList?.addAll(builder)
            }
        }

        /**
         * Lives in the companion and takes the fragment explicitly. It uses the fragment's context
         * and startActivity, so the fragment must be attached.
         */
        fun openDossierPenalActivity(
            fragment: PenalSearchFragment,
            dossier: CourtCase?,
            jsonFormat: String,
            requestNumber: String
        ) {
            val intent = Intent(fragment.context, ResultatDossierPenalActivity::class.java)
            intent.putExtra("info_dossier_penal", dossier)
            intent.putExtra("info_dossier_penal_json_format", jsonFormat)
            intent.putExtra("extra_key_nom_juridiction", requestNumber)
            fragment.startActivity(intent)
        }
    }
}
