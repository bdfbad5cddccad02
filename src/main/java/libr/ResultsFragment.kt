/*
 * A screen for looking up a case file by its number and a jurisdiction chosen from appellate (CA)
 * and first-instance (TPI) court lists. onCreateView inflates the layout, stores each widget in a
 * field and hands this fragment to small listener objects that call back into it. onViewCreated
 * fills the number field's suggestions from shared preferences and starts loading the CA list. The
 * fetch methods each build a RequestParams and run the call in lifecycleScope. The loaded flags
 * are cleared when the view is destroyed, and a found file is opened in
 * ResultatDossierNotifExecActivity through intent extras.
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
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.notificationExecution.ResultatDossierNotifExecActivity
import kotlinx.coroutines.launch

/**
 * Acts as its own checked-change listener so the TPI checkbox can show or hide the TPI section
 * directly.
 */
class ResultsFragment: BaseFragment(), CompoundButton.OnCheckedChangeListener{
    lateinit var searchButton:Button
    lateinit var tpiSpinner:AppCompatAutoCompleteTextView
    lateinit var caSpinner:AppCompatAutoCompleteTextView
    lateinit var progressLayout:LinearLayout
    lateinit var dossierInputLayout:TextInputLayout
    lateinit var caInputLayout:TextInputLayout
    lateinit var tpiInputLayout:TextInputLayout
    lateinit var maskView:View
    /**
     * Case data last returned by a search; null until one succeeds.
     */
    var dossierInfo: ConfigResponse? = null
    @JvmField var selectedCa: String? = null
    var selectedTpi: String? = null
    /**
     * These flags are set false again in onDestroyView, so a recreated view starts with none of
     * them set.
     */
    var caLoaded:Boolean = false
    var tpiLoaded:Boolean = false
    var tpiFlagReset:Boolean = false
    var requestParams: DialogBuilder = DialogBuilder()
    lateinit var hostListener: HostActivity
    lateinit var dossierNumberField: AutoCompleteTextView
    /**
     * Suggestions for the number field, filled from preferences in onViewCreated.
     */
    var recentSearches: ArrayList<String>? = null
    lateinit var labelView : TextView
    lateinit var switchToggleGroup: MaterialButtonToggleGroup
    lateinit var contentAdapter: ApiClient
    var caAdapter: CivilSearchOption? = null
    var tpiAdapter: CivilSearchOption? = null
    var caViewModel: SpinnerItemAdapter? = null
    var tpiViewModel: SpinnerItemAdapter? = null
    var caList: ArrayList<String>? = null
    var tpiList: ArrayList<String>? = null
    lateinit var tpiCheckBox:CheckBox
    /* The names the loaders read the overlay, the TPI box and the client by. */
    val layoutProgress: LinearLayout get() = progressLayout
    val checkboxTpi: CheckBox get() = tpiCheckBox
    val apiClient: ApiClient get() = contentAdapter
    lateinit var tpiLayout:LinearLayout
    /**
     * Starts empty, so code that reads it before it is assigned gets an empty URL.
     */
    var autocompleteUrl:String = ""
    var savedNotifSearch: String = ""
    @JvmField var defaultCaCode:String = "CA"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned view itself; attaching
        // here as well would add it twice.
        val view = inflater.inflate(R.layout.fragment_execution_civil_admins_rc, container, false)
        setupFragment()
        contentAdapter = ApiClient(requireContext(), 13)
        progressLayout = view.findViewById(R.id.layout_progress)
        maskView = view.findViewById(R.id.view_mask)
        // This local shadows the field of the same name, which is why the field assignment below
        // must use this.
        val labelView: TextView = view.findViewById(R.id.cajuridiction)
        tpiCheckBox = view.findViewById(R.id.choixTpi)
        tpiLayout = view.findViewById(R.id.layoutTpi)
        // Only this checkbox is given this listener here, so onCheckedChanged fires only for its
        // changes.
        tpiCheckBox.setOnCheckedChangeListener(this)
        searchButton = view.findViewById(R.id.search_button)
        this.labelView = view.findViewById(R.id.num_exec_dossier)
        switchToggleGroup = view.findViewById(R.id.switch_civil_admin_rc)
        this.labelView.setText(R.string.NumdosNotif)
        dossierNumberField = view.findViewById(R.id.num_dossier)
        tpiSpinner = view.findViewById(R.id.spinner_tpi)
        caSpinner = view.findViewById(R.id.spinner_ca)
        caInputLayout = view.findViewById(R.id.input_layout_ca)
        tpiInputLayout = view.findViewById(R.id.input_layout_tpi)
        dossierInputLayout = view.findViewById(R.id.input_layout_numDossier)
        // Every listener gets this fragment so it can call back into its fields and methods.
        switchToggleGroup.addOnButtonCheckedListener(RadioCheckedListener(3, this))
        caSpinner.onItemClickListener = ItemClickListener(this, 0)
        tpiSpinner.onItemClickListener = ItemClickListener(this, 1)
        dossierNumberField.setOnEditorActionListener(EditorActionListener(3, this))
        searchButton.setOnClickListener(ScreenClickListener(10, this))
        return view
    }

    override fun onStop() {
        // The superclass call comes first, as Android requires for lifecycle overrides.
        super.onStop()
        // Touches stay blocked while the progress layout is shown; release them here
        if (progressLayout.visibility == View.VISIBLE) {
            (context as Activity).window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The id is sent as a string under the single key "id"; the coroutine is cancelled if the
     * fragment's lifecycle is destroyed first.
     */
    fun fetchCa(url: String, id:Long) {
        val request = RequestParams()
        request.params = MapUtils.singleMap(Pair("id", id.toString()))
        lifecycleScope.launch { loadResults(url, request) }
    }
    fun fetchTpi(url: String, managerId:Long) {
        val request = RequestParams()
        request.params = MapUtils.singleMap(Pair("id", managerId.toString()))
        lifecycleScope.launch { loadResult(url, request) }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement HostActivity, so any
        // hosting activity must.
        hostListener = context as HostActivity
    }

    /**
     * Loads the courts under the given id, using defaultCaCode as the starting code; results come
     * back through CourtsCallback and failures through ErrorCallback.
     */
    fun fetchCourts(i:Long){
        // Shared instance is created lazily on first use
        if (Preferences.instance == null) {
            Preferences.instance = Preferences(hostListener, 24)
        }
        Preferences.instance!!.loadCourts(i, defaultCaCode,
            CourtsCallback(this, 0), ErrorCallback(8))
    }
    fun searchDossier(
        dossierNumber: String,
        juridictionType: Long,
        url: String,
    ) {
        val request = RequestParams()
        // Sends the number as typed under "num" and the jurisdiction id as a string under "idJ";
        // for example, number 512 with type 4 gives num=512 and idJ=4.
        request.params =
            MapUtils.mapOf(
                Pair("num", dossierNumber),
                Pair("idJ", juridictionType.toString())
            )
        lifecycleScope.launch { RegionConfigFetcher(this@ResultsFragment, url, request).fetch() }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // GONE hides the TPI section and also frees its space in the layout, while VISIBLE
        // restores it.
        if (tpiCheckBox.isChecked) tpiLayout.setVisibility(View.VISIBLE) else tpiLayout.setVisibility(
            View.GONE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        caLoaded = false
        tpiFlagReset = false
        tpiLoaded = false
    }

    override fun onViewCreated(view: View) {
        CoroutineLauncher.initLaunchers(context)
        // MODE_PRIVATE keeps the file readable only by this app.
        val sharedPrefs = requireContext().getSharedPreferences(
            "prefs_autocomplete_search",
            Context.MODE_PRIVATE
        )
        // A missing key, or a stored null, falls back to an empty string so the split below never
        // sees null.
        savedNotifSearch =
            sharedPrefs.getString("pref_autocomplete_notification", "") ?: ""
        // Recent numbers are kept as one string joined by "*", so for example "A1*B2" should yield
        // the two suggestions A1 and B2.
        val storedEntries =
            StringUtils.split(savedNotifSearch, arrayOf("*")).toTypedArray()
        recentSearches = ArrayList<String>()
        for (storedRecentSearch in storedEntries) {
            recentSearches!!.add(storedRecentSearch)
        }
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireActivity(), android.R.layout.simple_list_item_1,
            recentSearches!!
        )
        dossierNumberField.setAdapter(adapter)
        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dossierNumberField.addTextChangedListener(TextChangeWatcher(3, this))
        // The CA-list job is started only while the fragment is attached to a context.
        if (context != null) {
            CoroutineLauncher.launch(
                lifecycleScope, null, SelectCaseTypeJob(
                    this, defaultCaCode, null
                ), 3
            )
        }
        // Tied to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, BackPressedCallback(true, BackPressedHandler(0, this))
        )
    }

    /**
     * A null jurisdiction name is turned into an empty string before the intent is built.
     */
    fun openResultatDossier(info: ConfigResponse?, jsonInfo: String, juridictionName: String?) =
        openResultatDossier(this, info, jsonInfo, juridictionName ?: "")

    companion object {
        @JvmStatic
        fun openResultatDossier(fragment: ResultsFragment, info: ConfigResponse?, jsonInfo: String, juridictionName: String) {
            // Uses the fragment's context as the Intent's source; putExtra with info compiles only
            // because ConfigResponse is Serializable or Parcelable.
            val intent = Intent(fragment.context, ResultatDossierNotifExecActivity::class.java)
            intent.putExtra("info_dossier_exec_notif", info)
            intent.putExtra("info_dossier_exec_json_format", jsonInfo)
            intent.putExtra("extra_key_nom_juridiction", juridictionName)
            // Started from the fragment rather than the activity, so results of this launch come
            // back to the fragment.
            fragment.startActivity(intent)

        }
    }
}
