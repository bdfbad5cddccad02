/*
 * Shows the user's saved favourites, loaded from PreferencesWrapper, in a RecyclerView, with swipe
 * handling, a delete-all menu item behind a confirmation dialog, and a tip overlay that stays
 * hidden once the user checks "never show again". Tapping a civil case (type 20) first clears five
 * completion flags, then starts a fresh lookup by case number; the other types open their result
 * activities straight from the saved model. Each fetch method builds a small parameter map and
 * launches a coroutine in lifecycleScope, so that work is cancelled when the fragment's lifecycle
 * ends. The alias properties read and write the same flags under the names some loaders use, and
 * onResume clears all five.
 */
package libr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetix.service.R
import com.landetix.service.civil.ResultatDossierCivilActivity
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * A visual class that shows the favorites.
 */

class FavoriteDossierFragment : BaseFragment() {
    lateinit var recyclerView: RecyclerView
     var dialogBuilder = DialogBuilder()
    /**
     * Null or empty means the empty view is shown and the delete-all item is disabled; it is
     * reloaded in onViewCreated and onFavoritesChanged.
     */
    var favorites: JSONArray? = null
    lateinit var dossierCivilResponse: CaseFile
    var isRefreshing = false
    lateinit var favoriteAdapter: FavoritesAdapter
    lateinit var listPresenter: ApiClient
    lateinit var dossierCivilModel: CaseFile
    var isLoadingFavorites = false
    lateinit var redDrawable: ColorDrawable
    lateinit var deleteIcon: Drawable
    var isDialogShown = false
    var suppressDialog = false
    var isRequestPending = false
    lateinit var dossierExecutionNotification: ConfigResponse
    lateinit var noFavoriteDossier: LinearLayout
    lateinit var layoutProgress:LinearLayout
    lateinit var rootLayout: RelativeLayout
    /**
     * Set in onAttach; onViewCreated needs it for the preferences and the adapter.
     */
    lateinit var ctx: HostActivity
    lateinit var preferenceManager: PreferencesWrapper
    lateinit var maskView:View
    lateinit var maskLayout:RelativeLayout
    lateinit var preferences: SharedPreferences
    lateinit var neverShowCheckbox: CheckBox
    lateinit var closeButton: ImageButton

    /* Names the re-fetch loaders use for the members above. */
    val apiClient: ApiClient
        get() = listPresenter
    val sharedPreferencesHolder: PreferencesWrapper
        get() = preferenceManager

    /**
     * Delegates to showDossierCivilResu, so both names open the same result screen.
     */
    fun openDossierCivilResult(dossier: CaseFile?, json: String?) = showDossierCivilResu(dossier, json)

    /*
     * The five re-fetch loads' completion flags are isRefreshing (decisions), isLoadingFavorites
     * (related cases), suppressDialog (deposits), isRequestPending (parties) and isDialogShown
     * (expertises); some loaders name them isNavigating or itemsReceived (isRequestPending),
     * dossierReceived (isDialogShown), dialogOn (isLoadingFavorites) and isOpen (suppressDialog).
     */
    var isNavigating: Boolean
        get() = isRequestPending
        set(value) { isRequestPending = value }
    /**
     * This and isNavigating both write isRequestPending, so the two names always read the same
     * value.
     */
    var itemsReceived: Boolean
        get() = isRequestPending
        set(value) { isRequestPending = value }
    var dossierReceived: Boolean
        get() = isDialogShown
        set(value) { isDialogShown = value }
    var dialogOn: Boolean
        get() = isLoadingFavorites
        set(value) { isLoadingFavorites = value }
    var isOpen: Boolean
        get() = suppressDialog
        set(value) { suppressDialog = value }


    /**
     * Creates three handlers with indices 0, 1 and 2 without storing them here, so any effect
     * comes from their constructors.
     */
    init {
        FavoriteActionHandler(this, 0)
        FavoriteActionHandler(this, 1)
        FavoriteActionHandler(this, 2)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a HostActivity.
        ctx = context as HostActivity
    }

    override fun onPause() {
        super.onPause()
        // While the progress layout is visible, this clears FLAG_NOT_TOUCHABLE, so the window
        // accepts touches again after the fragment pauses.
        if(layoutProgress.visibility == View.VISIBLE){
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /** Initialize a list-presenter object, a view and a recycler view
     * */
    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, sates: Bundle?): View {
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        listPresenter = ApiClient(requireContext(), 13)
        val view: View = inflater.inflate(R.layout.dossier_favoris, container, false)
        recyclerView = view.findViewById(R.id.recycler_view_favoris)
        noFavoriteDossier = view.findViewById(R.id.pas_de_decisions)
        layoutProgress = view.findViewById(R.id.layout_progress)
        maskView = view.findViewById(R.id.view_mask)
        rootLayout = view.findViewById(R.id.layout)
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        // Fails with NullPointerException if the drawable cannot be loaded.
        deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.delete)!!
        maskLayout = view.findViewById(R.id.mask)
        neverShowCheckbox = view.findViewById(R.id.checkbox_ne_plus_afficher)
        closeButton = view.findViewById(R.id.bouton_close)
        redDrawable = ColorDrawable(Color.RED)
        return view
    }

    /** Launches a request to [URL] with the case number as parameter "c". */
    fun fetchDossierCivil(URL:String, juridictionAsker:Int) {
        // The int is sent as text, for example 42 becomes "c" to "42"; the request runs inside the
        // coroutine.
        val  dictionary= mapOf("c" to juridictionAsker.toString())
        lifecycleScope.launch {
            loadReport(URL, dictionary)
        }
    }


    /** Launches a request to [URL] with the case number as parameter "y". */
    fun fetchDossierCivilResponse(URL:String, juridictionAsker:Int) {
        var params = mapOf("y" to juridictionAsker.toString())
        lifecycleScope.launch {
            // Unlike the other fetch methods, this one wraps the map in RequestParams.
            dataLoadCoroutine(URL, RequestParams().apply { values = params })
        }
    }


    /** Launches a request to [URL] for the civil case with the given id. */
    fun fetchDossierCivilDetails(URL:String, juridictionAsker:Int) {
        val  weight= mapOf("idDossierCivil" to juridictionAsker.toString())
        lifecycleScope.launch {
            // The lambda object is built with this fragment, the URL and the map, then invoked
            // with the launched coroutine's scope.
            FetchPanelLambda(this@FavoriteDossierFragment, URL, weight).invoke(this)
        }
    }


    /** Opens the civil case result screen with the case and its JSON form. */
    fun showDossierCivilResu(dossierCivilAdminRc: CaseFile?, json: String?) {
        // The case goes into the intent with its JSON text; either extra may be null because both
        // parameters are nullable.
        val dossierResultAc = Intent(context, ResultatDossierCivilActivity::class.java)
        dossierResultAc.putExtra("info_dossier_civil_admin_rc", dossierCivilAdminRc)
        dossierResultAc.putExtra("info_dossier_json_format", json)
        startActivity(dossierResultAc)
    }


    /** Launches a request to [URL] with the case number as parameter "x". */
     fun fetchDossierCivilStatus(URL:String, juridictionAsker:Int) {
        val  role= mapOf("x" to juridictionAsker.toString())
        lifecycleScope.launch {
            fetchDossierCoroutine(this@FavoriteDossierFragment, URL, role)
        }
    }


    /** Launches a request to [URL] for a case given by its full number and court code. */
    fun fetchDossierByNumero(codeJuridiction:String, numeroCompletDossier:String?, URL:String) {
        // The number may be null, so the map can carry a null value for "numeroCompletDossier".
        var numberFormat = mapOf(
            "numeroCompletDossier" to numeroCompletDossier,
            "codeJuridiction" to codeJuridiction
        )
        lifecycleScope.launch {
            requestDossier(URL, RequestParams().apply { values = numberFormat })
        }
    }


    /** Launches a request to [URL] for the civil case with the given id. */
     fun fetchDossierCivilById(URL:String, juridictionAsker:Int) {
        val  folio= mapOf("idDossierCivil" to juridictionAsker.toString())
        lifecycleScope.launch {
            loadItems(URL, folio)
        }
    }



    /**
     * Every resume clears all five completion flags, so loads started afterwards begin from false.
     */
    override fun onResume() {
        super.onResume()
        isRefreshing = false
        isLoadingFavorites = false
        isDialogShown = false
        suppressDialog = false
        isRequestPending = false
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.delete_all_favorite, menu)
        val menuItem = menu.findItem(R.id.delboutonallFavoris)
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.remove)
            // Enabled only when at least one favourite exists; because onFavoritesChanged
            // invalidates the menu, this method runs again and the state follows the saved list.
            menuItem.isEnabled = favorites != null && favorites!!.length() != 0
        }
    }


    /**
     * Shows a dialog that asks the user to confirm the removal of the favorites.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The context can be null once the fragment is detached; the !! below then throws.
        val dialogContext = context
        val builder = DialogBuilder()
        builder.context = dialogContext
        builder.adapter = DialogAdapter(dialogContext!!)
        dialogBuilder = builder
        builder.layoutId = R.layout.custom_dialog_fragment
        builder.textTitle = getString(R.string.attention)
        dialogBuilder.textMessage = getString(R.string.suppressionFavoris)
        dialogBuilder.textCancel = getString(R.string.non)
        dialogBuilder.neverShowAgainFunction = DismissListener(0)
        dialogBuilder.textOk = getString(R.string.oui)
        // Runs only when the user confirms; it receives this fragment and the selected item.
        dialogBuilder.callbackOk = ConfirmDeleteListener(this, item)
        DialogDisplay.showDialog(dialogBuilder)
        // Every selected item opens this dialog; returning false reports the selection as not
        // consumed.
        return false
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The preference wrapper is created here, so loadFavorites is available only from this
        // point on, including in onFavoritesChanged.
        preferenceManager = PreferencesWrapper(ctx, 12)
        AppCommands.customizeCommand(context)
        // The flag defaults to false, so the tip overlay shows until the user closes it with the
        // checkbox checked.
        preferences = ctx.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val noMessage =
            preferences.getBoolean("dontShowAgain", false)

        if(noMessage == false){
            maskLayout.visibility = View.VISIBLE
        }
        else maskLayout.visibility = View.INVISIBLE

        // Closing always hides the overlay, but it is saved as permanent only when the checkbox is
        // checked.
        closeButton.setOnClickListener {
            maskLayout.visibility = View.INVISIBLE
            if (neverShowCheckbox.isChecked) {
                preferences.edit { putBoolean("dontShowAgain", true) }
            }
        }
        favorites = preferenceManager.loadFavorites()
        // The adapter is created only for a non-empty list; otherwise favoriteAdapter stays
        // uninitialized and the empty view replaces the list.
        if (favorites != null && favorites!!.length() != 0) {
            favoriteAdapter = FavoritesAdapter(ctx, favorites!!, ItemClickListener(this))
            recyclerView.adapter = favoriteAdapter
        }
        else { recyclerView.visibility = View.INVISIBLE
            noFavoriteDossier.visibility = View.VISIBLE }

        // swipe handling on the favorites list
        val callback = FavoriteSwipeCallback(this)
        // Swipes on the list go to FavoriteSwipeCallback, which is given this fragment.
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }

    /**
     * Opens a favourite from the list. A civil case (20) is fetched again and saved back before its
     * result opens; the penal case (10), complaint (11), PV (12) and notification-execution case (30)
     * open as they were saved.
     */
    fun openFavorite(model: BaseModel, typeCode: Int) {
        // Codes other than 20, 10, 11, 12 and 30 do nothing.
        when (typeCode) {
            20 -> {
                val dossier = model as CaseFile
                dossierCivilModel = dossier
                // The five flags are cleared before the new lookup, so results from an earlier
                // lookup do not count as done for this one.
                isRefreshing = false
                isLoadingFavorites = false
                isDialogShown = false
                suppressDialog = false
                isRequestPending = false
                // A court-type search uses the first-instance number; otherwise the
                // second-instance number is sent with the court code.
                val number = if (dossier.isCourtTypeSearch) dossier.firstInstanceNumber else dossier.secondInstanceNumber
                fetchDossierByNumero(dossier.courtCode, number, TrackingClicks.CIVIL_LOOKUP_URL)
            }
            // The model is cast to the type its code names; a mismatched model throws
            // ClassCastException.
            10 -> startActivity(
                Intent(context, com.landetix.service.penal.dossierPenal.ResultatDossierPenalActivity::class.java)
                    .putExtra("info_dossier_penal", model)
                    .putExtra("extra_key_nom_juridiction", (model as CourtCase).courtName)
            )
            11 -> startActivity(
                Intent(context, com.landetix.service.penal.plaintes.ResultatPlainteActivity::class.java)
                    .putExtra("info_plainte", model)
                    .putExtra("extra_key_nom_juridiction", (model as Complaint).nomJuridiction)
            )
            12 -> startActivity(
                Intent(context, com.landetix.service.penal.procesVerbaux.ResultatPvActivity::class.java)
                    .putExtra("info_pv", model)
                    .putExtra("extra_key_nom_juridiction", (model as ProcesVerbal).nomJuridiction)
            )
            30 -> startActivity(
                Intent(context, com.landetix.service.notificationExecution.ResultatDossierNotifExecActivity::class.java)
                    .putExtra("info_dossier_exec_notif", model)
            )
        }
    }

    /** Shows the empty view once no favourite is left, and refreshes the menu and the drawer badge. */
    fun onFavoritesChanged() {
        // Reloads the list from preferences; this method only switches to the empty view and never
        // shows the list again.
        favorites = preferenceManager.loadFavorites()
        if (favorites == null || favorites!!.length() == 0) {
            recyclerView.visibility = View.INVISIBLE
            noFavoriteDossier.visibility = View.VISIBLE
        }
        // Invalidating the menu reruns onCreateOptionsMenu, so the delete-all item is disabled
        // once the list is empty.
        activity?.invalidateOptionsMenu()
        (activity as? com.landetix.service.utils.NavigationDrawer)?.updateFavoritesBadge()
    }
}
