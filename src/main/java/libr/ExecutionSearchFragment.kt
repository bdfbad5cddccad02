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
    var  isResultShown = false
    var isSearchPending = false
    var searchStarted = false
    var selectedId = 0L
    var defaultCaCode= "CA"
    lateinit var currentNumber: String
    lateinit var  dossierInfo  : ConfigResponse
    var cacheHelper =  DialogBuilder()
    var  savedExecSearches  = ""
    var  recentSearches : ArrayList<String>? = null
    lateinit var  tpiOptionsList : SpinnerItemAdapter
    lateinit var  caOptionsList : SpinnerItemAdapter
    lateinit var  tpiOptions : ArrayList<SpinnerItemAdapter.SpinnerItem>
    lateinit var  caOptions : ArrayList<SpinnerItemAdapter.SpinnerItem>
    lateinit var  tpiSelection : CivilSearchOption//juridiction selectionnee
    lateinit var  caSelection : CivilSearchOption//ca
    var tpiText : String = ""// juridiction selectionnee

    lateinit var  pageLoader: ApiClient

    var tpiLabel : String   =  "TPI"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_execution_civil_admins_rc, container, false)
        prepareView()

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

        checkboxTpi.visibility = View.GONE
        layout.visibility = View.VISIBLE
        textExec.setText(getString(R.string.text_exec))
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
    private fun openResultScreen(itemDossier :ConfigResponse,
                                 jsonValue : String, jurisdiction : String){
        // The result screen reads these three extras by key, so the keys must match there.
        val intent = Intent(context, ResultatDossierNotifExecActivity::class.java)
        intent.putExtra("info_dossier_exec_notif",itemDossier)
        intent.putExtra("info_dossier_exec_json_format",jsonValue)
        intent.putExtra("extra_key_nom_juridiction",jurisdiction)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()

        // A visible progress layout means a request is still in flight; the untouchable flag is
        // cleared so the window does not stay blocked after leaving this screen.
        if(layoutProgress.visibility == View.VISIBLE)
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun fetchTpiDetails(URL : String, id: Int){
        var param = RequestParams()
        // The id is sent as a string form parameter.
        param.params = mapOf(Pair("id",id.toString()))
        lifecycleScope.launch {
            HttpHelper(requireContext(), 13).post(URL, param) { serverResponse ->
                if (serverResponse.output.contentEquals("[]"))
                    view?.let{
                        it.snackbar(it.resources.getString(R.string.no_execution_jur))
                    }
                else{
                    val dataPref: Preferences = Preferences.instance!!
                    val rawJur = sanitizeAdminJson(serverResponse.output)
                    val parser = Gson()
                    val allJur = parser.fromJson<JurisdictionResponse>(rawJur,
                        JurisdictionResponse::class.java)
                    tpiSelection = CivilSearchOption(allJur!!.output.id)
                    dataPref.setExecutionTPIPref(allJur.output.name)

                    if(dataPref.getExecutionTPIPref()?.trim()==""){
                        view?.let {
                            it.snackbar(it.resources.getString(R.string.nojur))
                        }
                    }else{
                        // The search only runs once a non-blank TPI name has been stored, and it
                        // uses the TPI id just parsed, not the CA id.
                        searchExecution(txtDossierExec.text.toString(),tpiSelection.ids,URL = Constant.values.reqPath.GET.EXEC_NUMO)
                    }
                }
            }
        }
    }

    fun fetchCaDetails(URL : String, id: Int){
        var param = RequestParams()
        param.params = mapOf(Pair("id",id.toString()))
        lifecycleScope.launch {
            HttpHelper(requireContext(), 13).post(URL, param) { serverResponse ->
                if (serverResponse.output.contentEquals("[]"))
                    view?.let{
                        it.snackbar(it.resources.getString(R.string.no_execution_jur))
                    }
                else{
                    val dataPref: Preferences = Preferences.instance!!
                    var rawJur = sanitizeAdminJson(serverResponse.output)
                    val parser = Gson()
                    val allJur = parser.fromJson<JurisdictionResponse>(rawJur,
                        JurisdictionResponse::class.java)
                    caSelection = CivilSearchOption(allJur!!.output.id)
                    dataPref.setExecutionCAPref(allJur.output.name)

                    // The name is written to preferences first and then read back, so a blank name
                    // stops the chain here with a snackbar.
                    if(dataPref.getExecutionCAPref()?.trim()==""){
                        view?.let {
                            it.snackbar(it.resources.getString(R.string.nojur))
                        }
                    }else{

                        // Lookups are chained: CA first, then the TPI found under that CA's id,
                        // then the file search under the TPI's id.
                        fetchTpiDetails(Constant.values.reqPath.GET.EXEC_TPI_CIVIL,
                            caSelection.ids.toInt())
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by a HostActivity; any other host makes this cast throw.
        ctx = context as HostActivity
    }


    fun searchDossier(idJ: Long){
        // The preferences singleton is created lazily from the host activity, so this needs
        // onAttach to have run.
        if (Preferences.instance == null)
            Preferences.instance = Preferences(ctx, 24)
        val dataPref: Preferences = Preferences.instance!!
        dataPref.fetchAccusation(idJ,defaultCaCode,this::notifyAdmin,{ })
    }


    fun loadJuridictions(ca : String ){
        if (Preferences.instance == null)
            Preferences.instance = Preferences(ctx, 24)
        val dataPref: Preferences = Preferences.instance!!
        dataPref.fetchJurisdictions(ca,this::notifyAdminOnLoad,{ })
    }


    private fun notifyAdminOnLoad(jurInfo : CA?) {

        // Slot 0 is a prompt entry with id 0, so real CA entries start at position 1.
        caOptions = ArrayList(arrayListOf(
                SpinnerItemAdapter.SpinnerItem(0,value =getString(R.string.select_CA_contestation))))

        jurInfo?.output?.let {
            for (ca in it)
                caOptions.add(SpinnerItemAdapter.SpinnerItem(ca.id,ca.ca!!))
        }


        if(jurInfo!=null) {
            // The label passed to the result screen comes from the first returned entry's desc.
            tpiLabel  = jurInfo.output[0].desc
        }

        tpiOptionsList =
            requireContext()?.let { SpinnerItemAdapter(it, R.layout.simple_spinner_item, caOptions) }!!
        spinnerCa.setAdapter(tpiOptionsList)
    }




    private fun notifyAdmin(accusUtl : AccusResponse?) {
        if(accusUtl != null){
            dossierInfo = accusUtl as ConfigResponse
            pageLoader.hideLoader(true)
            openResultScreen(dossierInfo,accusUtl.outputJson,tpiLabel)

        }
    }


    fun searchExecution(numComplexe : String, idJur : Long, URL: String){
        val paramApi = mapOf(Pair("num",numComplexe),Pair("idJ",idJur.toString()))

        lifecycleScope.launch {
            val res = HttpHelper(requireContext(),pageLoader.logLevel).get(URL, RequestParams().also {
                it.params = paramApi
            })
            // Tied to the view lifecycle, so results that arrive after the view is destroyed are
            // not delivered to the widgets.
            res.observe(viewLifecycleOwner, Observer { body ->
                val notifUtl =
                    sanitizeAdminJson(body.output)

                pageLoader.hideLoader()
                //reset checkbox
                checkboxTpi.isChecked = false
                spinnerTpi.text.clear()

                // Both an empty body and an empty JSON array after sanitizing count as no file
                // found; only a real result is saved as a recent search.
                if(notifUtl == "[]" ||   notifUtl == "")
                    view?.let{
                        it.snackbar(it.resources.getString(R.string.no_dossier_for_jur))
                    }
                else{
                    Preferences.instance!!.setJurisdictionSelectNumDosExecPref(false)
                    //memorise
                    saveSearch(numComplexe, idJur,notifUtl, URL)
                }

            })

        }
    }

    override fun onResume() {
        super.onResume()
        // Search state flags are cleared each time the screen returns to the foreground, so a
        // search left unfinished before does not block a new one.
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
        // Recent searches are stored as one string joined by "*", e.g. "12/2020*45/2021" gives two
        // entries; an empty stored value still yields one empty entry.
        val searches = savedExecSearches.split("*").toTypedArray()
        recentSearches = ArrayList()
        for (search in searches)
            recentSearches!!.add(search)
        val adapter = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_list_item_1, recentSearches!!)
        txtDossierExec.setAdapter(adapter)
        // Keeps the keyboard hidden on entry so the user picks from the suggestions or taps the
        // field first.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        //focus change listener
        txtDossierExec.onFocusChangeListener = FocusChangeListener()
        txtDossierExec.addTextChangedListener(TextChangeWatcher(1,this))
    }
}
