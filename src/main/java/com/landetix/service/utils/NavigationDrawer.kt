/*
 * Hosts the app's main screen: a navigation drawer whose menu swaps fragments into one content
 * container and sets the matching toolbar title. onCreate builds the toolbar, drawer, menu styling
 * and favorites badge, registers a network callback and shows either the nationality tracking
 * screen or the tab screen. selectMenuItem clears the back stack before each swap and records
 * whether the tab screen is showing; onBackPressed reads that flag to send the user back to the
 * tab screen before leaving. onResume refreshes the favorites badge and queries app update info,
 * and onDestroy unregisters the network callback that onCreate registered.
 */
package com.landetix.service.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.landetix.service.R

import libr.BaseFragment
import libr.CallbackRouter
import libr.CarteJudiciareFragment
import libr.CasierVerifierFragment
import libr.ConnectionRetryAction
import libr.ConsulterPvInfractionFragment
import libr.DossierPreferences
import libr.DrawerStateHandler
import libr.FavoriteDossierFragment
import libr.FragmentAboutUs
import libr.FragmentCalculTaxes
import libr.FragmentDossierExecAssurance
import libr.FragmentTransactionRecord
import libr.FragmentVerifierQuittance
import libr.HostActivity
import libr.NationalitePrincipale
import libr.NationalityTrackingFragment
import libr.NavigationItemListener
import libr.NetworkState
import libr.NetworkStateCallback
import libr.PermissionUtils
import libr.QrScanner
import libr.RcDocsFragment
import libr.RcSearchFragment
import libr.ResultContract
import libr.ScanFragment
import libr.ScanResult
import libr.TabNotificationExecutionCivilFragment
import libr.TabSuiviFragment
import libr.getNetworkState

class NavigationDrawer : HostActivity(),
    NavigationItemListener {
    /**
     * Assigned in onCreate and read by updateFavoritesBadge, which onResume calls, so it must be
     * set before the first onResume.
     */
    lateinit var dossierSharedPreferences: DossierPreferences
    /**
     * The update manager is created only on the first read of dossierViewModel, which in this
     * class happens in onResume.
     */
    private val viewModel = lazy { AppUpdateManagerFactory.create(this) }

    val dossierViewModel: AppUpdateManager
        get() = viewModel.value

    /**
     * Built once per activity instance and matches networks that offer internet capability;
     * onCreate passes it to requestNetwork.
     */
    private val networkRequest =
        NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.build()
    @Suppress("UNCHECKED_CAST")
    val resultLauncher = registerForResult(CallbackRouter(9, this), ResultContract(4)) as ActivityResultLauncher<IntentSenderRequest>
    /**
     * The same instance must reach both requestNetwork and unregisterNetworkCallback, or the
     * unregister call would not match the registration.
     */
    private val networkCallback = NetworkStateCallback(this)
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * True only while the tab screen is the current content; onBackPressed uses it to choose
     * between going home and leaving the activity.
     */
    private var tabSuiviSelected: Boolean = false
    private lateinit var navigationView: NavigationView
    private lateinit var toolbar: Toolbar
    private lateinit var drawerLayout: DrawerLayout

    /**
     * Assigned only when the favorites menu item has an action view.
     */
    private lateinit var txtFavorites: TextView
    private var lastTitle: String? = null

    /** The nationality request type chosen on the nationality screen (FPM, FMM, NADMJ, MTCINMANU, MTCINAUTO). */
    var typeNationalite: String = ""
    /**
     * nationCode, serviceCode and typeNationalite share one stored value, so writing any one of
     * them changes what all three return.
     */
    var nationCode: String
        get() = typeNationalite
        set(value) { typeNationalite = value }
    var serviceCode: String
        get() = typeNationalite
        set(value) { typeNationalite = value }

    /**
     * Scanner results are handled here and every other request falls through to super, which
     * happens only when parseActivityResult returns null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: ScanResult? = QrScanner.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // A result with no contents means the scan produced nothing, so a toast reports that
            // and nothing further runs.
            if (result.contents == null) {
                Toast.makeText(this, "لا توجد نتيجة", Toast.LENGTH_LONG).show()
            } else {
                if (getNetworkState(this) != NetworkState.NO_INTERNET) {
                    // With a connection present, the only step taken is to request the phone-state
                    // permission when it is not yet granted; the grant answer arrives in the
                    // permission callback, not here.
                    if (PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        // Request permission.
                        PermissionUtils.requestPermissions(this,
                            arrayOf(Manifest.permission.READ_PHONE_STATE),
                            138)
                    }
                } else {
                    // applicationContext is used for this toast, while the empty-result toast
                    // above uses the activity.
                    Toast.makeText(applicationContext,"الرجاءالتحقق من الاتصال بالانترنت",Toast.LENGTH_LONG).show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back first closes an open drawer, then returns to the tab screen from any other screen, and
     * only exits when the tab screen is already showing.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
        } else {
            if (!tabSuiviSelected) {
                val selectedMenuItem = navigationView.menu.findItem(R.id.nav_suivi_civil_penal)
                // selectMenuItem sets tabSuiviSelected to true for this item, so a second back
                // press reaches super.onBackPressed.
                selectMenuItem(selectedMenuItem)
                selectedMenuItem.isChecked = true
            } else {
                super.onBackPressed()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.navigation_drawer)
        // The network callback registered here stays active until onDestroy unregisters it.
        connectivityManager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.requestNetwork(networkRequest, networkCallback)
        QrScanner(this)
        dossierSharedPreferences = DossierPreferences(this, 12)
        toolbar = findViewById(R.id.toolbar)

        toolbar.setTitleTextColor(Color.WHITE)
        // install the toolbar as the action bar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.show()
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        navigationView.itemIconTintList = null

        val menu = navigationView.menu
        // This is null when the intent has no extras and -1 when the extras lack the key.
        val selectedMenuItemId: Int? = intent.extras?.getInt("menuItemId", -1)
        val suiviAffaire = menu.findItem(R.id.suiviAffaire)
        val suiviAffaireRc = menu.findItem(R.id.suiviAffaireRc)
        val suiviCaisse = menu.findItem(R.id.suiviCaisse)
        val serviceNationalite = menu.findItem(R.id.serviceNationalite)
        val autres = menu.findItem(R.id.autres)
        // Each section header title is wrapped in a span covering its full length with flag 0,
        // styled by R.style.MyTheme, and written back to its menu item.
        val s = SpannableString(suiviAffaire.title)
        val rcService = SpannableString(suiviAffaireRc.title)
        val caisseQuittance = SpannableString(suiviCaisse.title)
        val autresSpannable = SpannableString(autres.title)
        val nationaliteSpannable = SpannableString(serviceNationalite.title)
        s.setSpan(
            TextAppearanceSpan(this, R.style.MyTheme), 0, s.length, 0)
        rcService.setSpan(
            TextAppearanceSpan(this, R.style.MyTheme), 0, rcService.length, 0)
        caisseQuittance.setSpan(
            TextAppearanceSpan(this, R.style.MyTheme), 0, caisseQuittance.length, 0)
        autresSpannable.setSpan(
            TextAppearanceSpan(this, R.style.MyTheme), 0, autresSpannable.length, 0)
        nationaliteSpannable.setSpan(
            TextAppearanceSpan(this, R.style.MyTheme), 0, nationaliteSpannable.length, 0)
        suiviAffaire.title = s
        suiviAffaireRc.title = rcService
        suiviCaisse.title = caisseQuittance
        autres.title = autresSpannable
        serviceNationalite.title = nationaliteSpannable
        val toggle = DrawerStateHandler(
            this,
            drawerLayout,
            toolbar)
        // The toggle is registered as a drawer listener so its indicator follows open and close
        // events, and syncState aligns it with the drawer's current state.
        drawerLayout.addDrawerListener(toggle)

        // sync the drawer toggle indicator with the current drawer state
        toggle.syncState()

        // If the favorites item has no action view this block is skipped and txtFavorites stays
        // unassigned.
        navigationView.menu.findItem(R.id.nav_dossier_favoris).actionView?.apply {
            txtFavorites = findViewById(R.id.txt_badge_favorites)
        }
        // Forces right-to-left layout on the drawer regardless of the device locale.
        navigationView.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // Any value other than -1 opens the nationality tracking screen; the value itself does not
        // pick a menu item, and tabSuiviSelected stays false, so back then leads to the tab
        // screen.
        if (selectedMenuItemId != null && selectedMenuItemId != -1)
        // replace fragment to track demande nationalite
        {
            val fragment = NationalityTrackingFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            val trans = FragmentTransactionRecord(supportFragmentManager)
            trans.addOperation(R.id.content_main, fragment, null, 2)
            // fragment open transition
            trans.transition = 4097
            toolbar.setTitle(R.string.title_suivi_demande_nationalite)
            trans.commit()
        } else {
            val fragment = TabSuiviFragment()
            val trans = FragmentTransactionRecord(supportFragmentManager)
            trans.addOperation(R.id.content_main, fragment, null, 2)
            trans.transition = 4097
            trans.commit()
            toolbar.setTitle(R.string.service_elec)
            // Marking the item checked keeps the drawer highlight in step with the fragment shown
            // on start.
            navigationView.setCheckedItem(R.id.nav_suivi_civil_penal)
            tabSuiviSelected = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the requestNetwork call in onCreate.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        updateFavoritesBadge()
        // appUpdateInfo returns a Task, and the listener is added on every resume, so each resume
        // starts a new query.
        dossierViewModel
            .appUpdateInfo
            .addOnSuccessListener(CallbackRouter(8, ConnectionRetryAction(this, 1)))
    }

    /**
     * Each selection clears the back stack, picks a fragment class, tag and title by menu ID, then
     * replaces the content and closes the drawer.
     */
    override fun selectMenuItem(item: MenuItem) {
        val id = item.itemId
        val fragmentManager = supportFragmentManager
        // pop every entry of the back stack
        for (i in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            fragmentManager.popBackStack(entry.name, 0)
        }
        var fragmentClass: Class<*>? = null
        var fragmentTag: String? = null
        when (id) {
            R.id.nav_suivi_civil_penal -> {
                toolbar.title = getString(R.string.service_elec)
                fragmentClass = TabSuiviFragment::class.java
                fragmentTag = "TabSuiviFragment"
            }
            R.id.nav_notification -> {
                toolbar.setTitle(R.string.notificationExecution)
                fragmentClass = TabNotificationExecutionCivilFragment::class.java
                fragmentTag = "TabNotificationExecutionCivilFragment"
            }
            R.id.section_nav_exec_assurance -> {
                toolbar.setTitle(R.string.execution)
                fragmentClass = FragmentDossierExecAssurance::class.java
                fragmentTag = "FragmentDossierExecAssurance"
            }
            R.id.nav_registration_documents_for_companies -> {
                toolbar.setTitle(R.string.title_activity_rc_docs)
                fragmentClass = RcDocsFragment::class.java
                fragmentTag = "RcDocs"
            }
            R.id.nav_quittance_caisse -> {
                toolbar.setTitle(R.string.title_activity_caisse_quitttance)
                fragmentClass = FragmentVerifierQuittance::class.java
                fragmentTag = "FragmentVerifierQuittance"
            }
            R.id.nav_carte_judiciaire -> {
                toolbar.setTitle(R.string.title_activity_carte_judiciare)
                fragmentClass = CarteJudiciareFragment::class.java
                fragmentTag = "CarteJudiciareFragment"
            }
            R.id.nav_check_rc_document_validity -> {
                toolbar.setTitle(R.string.btn_check_validity_rc_document)
                fragmentClass = libr.QrScanFragment::class.java
                fragmentTag = "QrScanFragment"
            }
            R.id.nav_rc_document -> {
                toolbar.setTitle(R.string.title_activity_extrait_rc)
                fragmentClass = RcSearchFragment::class.java
                fragmentTag = "FragmentExtraitRC"
            }
            R.id.nav_dossier_favoris -> {
                toolbar.setTitle(R.string.dossier_favoris)
                fragmentClass = FavoriteDossierFragment::class.java
                fragmentTag = "DossiersFavoris"
            }
            R.id.nav_calculette_taxe -> {
                toolbar.setTitle(R.string.title_activity_calculette_taxes)
                fragmentClass = FragmentCalculTaxes::class.java
                fragmentTag = "FragmentCalculTaxes"
            }
            R.id.nav_a_propos -> {
                toolbar.setTitle(R.string.apropos)
                fragmentClass = FragmentAboutUs::class.java
                fragmentTag = "FragmentAboutUs"
            }
            R.id.nav_pv_infraction -> {
                toolbar.setTitle(R.string.pv_infraction)
                fragmentClass = ConsulterPvInfractionFragment::class.java
            }
            R.id.nav_demande_nationalite-> {
                toolbar.setTitle(R.string.demande_cj)
                fragmentClass = NationalitePrincipale::class.java
                fragmentTag = "NationalitePrincipale"

            }
            R.id.nav_suivi_demande_nationalite->{
                toolbar.setTitle(R.string.title_suivi_demande_nationalite)
                fragmentClass  = NationalityTrackingFragment::class.java
            }
            R.id.nav_verification_demande_nationalite->{
                toolbar.setTitle(R.string.btn_check_nationalite_document)
                fragmentClass  = ScanFragment::class.java
            }
            R.id.nav_casier_judiciaire->{
                toolbar.setTitle(R.string.btn_check_validity_rc_documents)
                fragmentClass  = CasierVerifierFragment::class.java
            }

            else -> {
            }
        }
        // The fragment is built by reflection with newInstance, so the class needs a no-argument
        // constructor; any exception, including a null class, yields null.
        val fragment: BaseFragment? = try {
            fragmentClass!!.newInstance() as BaseFragment
        } catch (e: Exception) {
            null
        }
        val fragmentManager2 = supportFragmentManager
        val trans = FragmentTransactionRecord(fragmentManager2)
        // Items with no tag leave fragmentTag null, so the comparison gives false; only the tab
        // screen's tag sets the flag to true.
        tabSuiviSelected = "TabSuiviFragment".equals(fragmentTag, ignoreCase = true)
        trans.addOperation(R.id.content_main, fragment!!, null, 2)
        trans.commit()
        drawerLayout.closeDrawers()
    }

    @SuppressLint("SetTextI18n")
    fun updateFavoritesBadge() {
        val length =
            dossierSharedPreferences.favoriteDossiers()?.length() ?: DEFAULT_FLAG_VALUE
        if (length > DEFAULT_FLAG_VALUE) {
            txtFavorites.visibility = View.VISIBLE
            txtFavorites.text = length.toString()
            // The count is written first and then overwritten, so above 30 only the resource
            // string remains.
            if (length > 30) {
                txtFavorites.text = getString(R.string.thirty_or_higher)
            }
        } else {
            txtFavorites.text = ""
            txtFavorites.visibility = View.GONE
        }
    }

    /**
     * DEFAULT_FLAG_VALUE is both the fallback count when no favorites list exists and the
     * threshold above which the badge appears.
     */
    companion object Constants{
        const val DEFAULT_FLAG_VALUE=0
        const val NETWORK_ID = 0
    }

}
