/*
 * Fragment that collects an execution case search: an appeal-court dropdown, a first-instance
 * court dropdown, a case-number field that suggests recent searches, and a search button. onAttach
 * must run before any court load, because the loads build Preferences from ctx. onCreateView must
 * also run before onViewCreated, which fills the recent-search adapter and starts the first court
 * load with defaultCaCode. notifyAdminOnLoad fills the appeal-court dropdown and clears both
 * choices, and notifyAdmin fills the first-instance dropdown. Network requests run in
 * lifecycleScope, and openResultScreen hands the outcome to ResultatDossierNotifExecActivity.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.landetix.service.R
import com.landetix.service.notificationExecution.ResultatDossierNotifExecActivity
import kotlinx.coroutines.launch

class  ExecutionSearchFragment : BaseFragment(){
    /**
     * Set by casting the attaching context in onAttach, so attaching this fragment to any other
     * activity type throws ClassCastException there.
     */
    lateinit var ctx: HostActivity
    lateinit var  switchMultiButton: MaterialButtonToggleGroup
    lateinit var btSearch : Button
    lateinit var  layoutProgress : LinearLayout
    lateinit var  layout : LinearLayout
    lateinit var  spinnerTpi : AppCompatAutoCompleteTextView
    lateinit var  spinnerCa : AppCompatAutoCompleteTextView
    lateinit var  checkboxTpi : CheckBox
    lateinit var  viewMask: View
    lateinit var  txtDossierExec: AutoCompleteTextView
    lateinit var  textExec : TextView
    lateinit var  caLayout : TextInputLayout
    lateinit var  tpiLayout : TextInputLayout
    lateinit var  numDossierLayout : TextInputLayout
    /**
     * These three flags are reset to false in onResume.
     */
    var  isResultShown = false
    var isSearchPending = false
    var searchStarted = false
    var selectedId = 0L
    /**
     * Used both for the first court load in onViewCreated and as the court code sent by
     * searchDossier.
     */
    @JvmField var defaultCaCode= "CA"
    lateinit var currentNumber: String
    var  dossierInfo  : ConfigResponse? = null
    var cacheHelper =  DialogBuilder()
    /**
     * Recent case numbers kept as one string, with entries separated by "*".
     */
    var  savedExecSearches  = ""
    var  recentSearches : ArrayList<String>? = null
    /**
     * Despite the names, this adapter wraps caOptions and is set on spinnerCa, while caOptionsList
     * wraps tpiOptions and is set on spinnerTpi.
     */
    lateinit var  tpiOptionsList : SpinnerItemAdapter
    lateinit var  caOptionsList : SpinnerItemAdapter
    lateinit var  tpiOptions : ArrayList<Any?>
    lateinit var  caOptions : ArrayList<Any?>
    var  tpiSelection : CivilSearchOption? = null//juridiction selectionnee
    var  caSelection : CivilSearchOption? = null//ca
    var tpiText : String = ""// juridiction selectionnee

    lateinit var  pageLoader: ApiClient
    val apiClient: ApiClient get() = pageLoader
    val maskView: View get() = viewMask
    lateinit var customDialog: CustomDialogBuilder

    @JvmField var tpiLabel : String   =  "TPI"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_execution_civil_admins_rc, container, false)
        prepareView()

        // A new client is built on each view creation, so it lives no longer than the current
        // view.
        pageLoader = ApiClient(requireContext(),13)
        layoutProgress = root.findViewById(R.id.layout_progress)
        viewMask =  root.findViewById(R.id.view_mask)
        checkboxTpi = root.findViewById(R.id.choixTpi)
        layout = root.findViewById(R.id.layoutTpi)
        val txtDossierCa : TextView = root.findViewById(R.id.cajuridiction)
        spinnerTpi = root.findViewById(R.id.spinner_tpi)
        spinnerCa = root.findViewById(R.id.spinner_ca)

        btSearch = root.findViewById(R.id.search_button)
        txtDossierExec = root.findViewById(R.id.num_dossier)
        switchMultiButton = root.findViewById(R.id.switch_civil_admin_rc)
        val numExecDossier : TextView = root.findViewById(R.id.num_exec_dossier)
        numExecDossier.setText(R.string.NumdosExec)
        caLayout = root.findViewById(R.id.input_layout_ca)
        tpiLayout = root.findViewById(R.id.input_layout_tpi)
        numDossierLayout = root.findViewById(R.id.input_layout_numDossier)
        textExec = root.findViewById(R.id.text)

        // The checkbox is hidden and the first-instance block forced visible, so that dropdown is
        // always offered on this screen.
        checkboxTpi.visibility = View.GONE
        layout.visibility = View.VISIBLE
        textExec.setText(getString(R.string.text_exec))
        // Every listener receives this fragment plus an integer; the appeal-court dropdown gets 0
        // and the first-instance dropdown gets 1.
        switchMultiButton.addOnButtonCheckedListener(RadioCheckedListener(2,this))
        spinnerCa.onItemClickListener = ItemClickListener(this,0)
        spinnerTpi.onItemClickListener = ItemClickListener(this,1)
        txtDossierExec.setOnEditorActionListener(EditorActionListener(1,this))
        btSearch.setOnClickListener(ScreenClickListener(8,this))
        return root
    }

    /***
     * Opens the execution result screen
     * */
    fun openResultScreen(itemDossier :ConfigResponse?,
                                 jsonValue : String, jurisdiction : String){
        val intent = Intent(context, ResultatDossierNotifExecActivity::class.java)
        // Putting itemDossier as an extra only compiles because ConfigResponse is Serializable or
        // Parcelable.
        intent.putExtra("info_dossier_exec_notif",itemDossier)
        intent.putExtra("info_dossier_exec_json_format",jsonValue)
        intent.putExtra("extra_key_nom_juridiction",jurisdiction)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()

        // Clears the not-touchable flag only while the progress layout is showing, so the activity
        // window can take touches again while this fragment is paused mid-load.
        if(layoutProgress.visibility == View.VISIBLE)
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Sends the id as a string, for example 5 becomes "id" to "5". The coroutine is tied to this
     * fragment's lifecycle and is cancelled when that lifecycle is destroyed.
     */
    fun fetchTpiDetails(URL : String, id: Int){
        var param = RequestParams()
        // The id is sent as a string query parameter.
        param.params = mapOf("id" to id.toString())
        lifecycleScope.launch {
            loadResult(this@ExecutionSearchFragment, URL, param)
        }
    }

    /**
     * Builds the same request as fetchTpiDetails, but hands it to fetchResult instead of
     * loadResult.
     */
    fun fetchCaDetails(URL : String, id: Int){
        var param = RequestParams()
        param.params = mapOf("id" to id.toString())
        lifecycleScope.launch {
            fetchResult(URL, param)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context as HostActivity
    }


    fun searchDossier(idJ: Long){
        // Creates the shared Preferences singleton on first use, which needs ctx from onAttach.
        if (Preferences.instance == null)
            Preferences.instance = Preferences(ctx, 24)
        val dataPref: Preferences = Preferences.instance!!
        dataPref.loadCourts(idJ, defaultCaCode, CourtsCallback(this, 3), ErrorCallback(8))
    }


    fun loadJuridictions(ca : String ){
        // Uses the same lazy singleton set-up as searchDossier, so whichever runs first creates
        // the instance.
        if (Preferences.instance == null)
            Preferences.instance = Preferences(ctx, 24)
        val dataPref: Preferences = Preferences.instance!!
        dataPref.requestData(ca, CourtsCallback(this, 2), ErrorCallback(8))
    }


    /** Fills the appeal-court dropdown (the court-list reply of loadJuridictions). */
    fun notifyAdminOnLoad(jurInfo : ArrayList<Any?>) {
        caOptions = jurInfo
        // Clears both selections and both texts so a first-instance court chosen under an earlier
        // appeal court cannot outlive the new list. Passing false to setText keeps the dropdown
        // from filtering or popping up.
        caSelection = null
        tpiSelection = null
        spinnerCa.setText("", false)
        spinnerTpi.setText("", false)
        // The first-instance dropdown stays empty until notifyAdmin supplies a new list.
        spinnerTpi.setAdapter(null)
        tpiOptionsList =
            SpinnerItemAdapter(requireContext(), caOptions)
        spinnerCa.setAdapter(tpiOptionsList)
    }

    /** Fills the first-instance dropdown (the court-list reply of searchDossier). */
    fun notifyAdmin(accusUtl : ArrayList<Any?>) {
        tpiOptions = accusUtl
        caOptionsList = SpinnerItemAdapter(requireContext(), tpiOptions)
        spinnerTpi.setAdapter(caOptionsList)
    }


    fun searchExecution(numComplexe : String, idJur : Long, URL: String){
        // For example, "12/2021" with idJur 7 sends num=12/2021 and idJ=7, with the id converted
        // to text.
        val paramApi = mapOf("num" to numComplexe, "idJ" to idJur.toString())

        lifecycleScope.launch {
            loadJurisdiction(URL, paramApi)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the flags on every resume, so a new search can start after returning from the
        // result screen.
        searchStarted = false
        isSearchPending = false
        isResultShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup(context)
        loadJuridictions(defaultCaCode)
        val shared = requireContext().getSharedPreferences("prefs_autocomplete_search",
            Context.MODE_PRIVATE)
        savedExecSearches = shared.getString("pref_autocomplete_execution", "")?:""
        // Splitting "A*B" gives A and B. An empty stored value gives a single empty entry, so the
        // suggestion list is never empty.
        val searches = savedExecSearches.split("*").toTypedArray()
        recentSearches = ArrayList()
        for (search in searches)
            recentSearches!!.add(search)
        val adapter = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_list_item_1, recentSearches!!)
        txtDossierExec.setAdapter(adapter)
        // Keeps the soft keyboard hidden when the screen first appears.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        //focus change listener
        txtDossierExec.onFocusChangeListener = FocusChangeListener()
        txtDossierExec.addTextChangedListener(TextChangeWatcher(1,this))
    }

    companion object {
        /**
         * Static entry point so Java callers can open the result screen without a fragment
         * instance method call.
         */
        @JvmStatic
        fun openResultScreen(fragment: ExecutionSearchFragment, itemDossier: ConfigResponse?, jsonValue: String, jurisdiction: String) =
            fragment.openResultScreen(itemDossier, jsonValue, jurisdiction)
    }
}
