/*
 * Shows one complaint, received through the launching intent, as five swipeable pages: details,
 * decisions, parties, PVs and dossiers. Each page is a fragment that gets its own slice of the
 * complaint through a fresh arguments bundle. A dot indicator follows the current page through a
 * callback that is registered in onCreate and removed in onDestroy. The favourite flag is read
 * from the stored favourites in onCreate and again in onResume, and the options menu picks the
 * star icon from that flag.
 */
package com.landetix.service.penal.plaintes

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.landetix.service.R
import com.landetix.service.utils.CustomViewPageIndicator
import libr.BaseActivity
import libr.BaseFragment
import libr.DecisionsListFragment
import libr.ObjectPool2
import libr.PageIndicatorCallback
import libr.PageIndicatorListener
import libr.PartiesListFragment2
import libr.PlainteDetailFragment
import libr.PlainteModel
import libr.PlaintePartiesFragment
import libr.PreferencesStore
import libr.PvListFragment
import libr.ResultPagerAdapter
import org.json.JSONObject

class ResultatPlainteActivity : BaseActivity() {


    /**
     * Chooses the star icon in onCreateOptionsMenu; it is recomputed in onCreate, in onResume and
     * after each toggle.
     */
    var isFavorite = false

    lateinit var sharedPreferences: PreferencesStore

    lateinit var titleDetails: TextView
    lateinit var plainte: PlainteModel
    /**
     * Taken from the intent extra when present, otherwise from the complaint itself.
     */
    lateinit var nomJuridiction: String

    lateinit var pager: ViewPager2
    lateinit var myOnPageChangeCallback: PageIndicatorCallback
    lateinit var pagerAdapter: ResultPagerAdapter
    lateinit var pageIndicator: CustomViewPageIndicator

    // Looks up the complaint's id among the stored favorites.
    fun isPlainteFavorite(plainte: PlainteModel): Boolean {
        val plaintesFavorites = sharedPreferences.readFavorites()
        // A null or empty favourites list returns false without looping.
        if (plaintesFavorites != null && plaintesFavorites.length() > 0) {
            for (i in 0 until plaintesFavorites.length()) {
                // optJSONObject yields null for entries that are not objects, and those entries
                // are skipped.
                val plainteJsonObject: JSONObject? = plaintesFavorites.optJSONObject(i)
                // optLong gives 0 when "id" is missing, so such an entry can only match a
                // complaint whose id is 0.
                if (plainteJsonObject != null && plainteJsonObject.optLong("id") == plainte.id) {
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_pager)

        sharedPreferences = PreferencesStore(this, 12)

        obtainActionBar()?.setDisplayHomeAsUpEnabled(true)
        obtainActionBar()?.updateDisplayOptions()

        pager = findViewById(R.id.pager)
        titleDetails = findViewById(R.id.lblTitleDetails)
        val relativeLayout = findViewById<RelativeLayout>(R.id.relativeL)

        pageIndicator = findViewById(R.id.pageIndicator)

        val intent = intent
        // The launching intent must carry the complaint under this key, because a missing extra
        // makes the cast throw.
        plainte = intent.getSerializableExtra("info_plainte") as PlainteModel
        intent.getStringExtra("info_plainte_json_format")
        // For example, an intent without "extra_key_nom_juridiction" makes getStringExtra return
        // null, and the complaint's own nomJuridiction is used.
        nomJuridiction = intent.getStringExtra("extra_key_nom_juridiction") ?: plainte.nomJuridiction

        pager = findViewById(R.id.pager)

        val fragments = mutableListOf<BaseFragment>()

        val juridiction = nomJuridiction

        pagerAdapter = ResultPagerAdapter(obtainFragmentManager(), hostLifecycle)
        val firstFragment = PlainteDetailFragment()
        // Each page gets a new Bundle, so keys put for one fragment never reach another.
        var bundle = Bundle()
        bundle.putSerializable("info_plainte", plainte)
        bundle.putString("extra_key_nom_juridiction", juridiction)
        firstFragment.applyArguments(bundle)
        fragments.add(firstFragment)

        val decisions = plainte.decisions
        val secondFragment = DecisionsListFragment()
        bundle = Bundle()
        bundle.putSerializable("info_decisions_plainte", decisions)
        secondFragment.applyArguments(bundle)
        fragments.add(secondFragment)

        val parties = plainte.parties
        val thirdFragment = PlaintePartiesFragment()
        bundle = Bundle()
        bundle.putSerializable("info_parties_plainte", parties)
        thirdFragment.applyArguments(bundle)
        fragments.add(thirdFragment)

        val pvs = plainte.pvs
        val fourFragment = PvListFragment()
        bundle = Bundle()
        bundle.putSerializable("info_pv_plainte", pvs)
        fourFragment.applyArguments(bundle)
        fragments.add(fourFragment)

        val dossiers = plainte.dossiers
        val listFragment = PartiesListFragment2()
        bundle = Bundle()
        bundle.putSerializable("info_doss_plainte", dossiers)
        listFragment.applyArguments(bundle)
        fragments.add(listFragment)

        // The fragment list is filled in before the adapter is attached to the pager.
        pagerAdapter.fragments = fragments
        pager.adapter = pagerAdapter

        pager.setPageTransformer(ObjectPool2(23))
        // Five dots match the five fragments added above, so adding or removing a page means
        // changing this count and the one passed to PageIndicatorListener.
        pageIndicator.dotCount = 5

        val myPageIndicator = PageIndicatorListener(5, this)

        myOnPageChangeCallback = PageIndicatorCallback(myPageIndicator)
        // It is unregistered in onDestroy, so the pager does not keep this callback after the
        // activity is gone.
        pager.registerOnPageChangeCallback(myOnPageChangeCallback)

        // This first value is ready before the options menu is built.
        isFavorite = isPlainteFavorite(plainte)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite, menu)

        val startItem: MenuItem? = menu.findItem(R.id.boutonFavoris)
        // If the menu resource has no such item, no icon is set.
        if (startItem != null) {
            if (isFavorite) {
                startItem.setIcon(R.drawable.favoris)
            } else {
                startItem.setIcon(R.drawable.unselected_favorite_dossier)
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        pager.unregisterOnPageChangeCallback(myOnPageChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The star adds the complaint to the favourites or removes it, then redraws its icon.
            R.id.boutonFavoris -> {
                // The value returned by toggle becomes the new favourite state.
                isFavorite = sharedPreferences.toggle(plainte)
                // This makes onCreateOptionsMenu run again, and it picks the icon from the updated
                // flag.
                invalidateOptionsMenu()
                true
            }
            // The up arrow enabled in onCreate acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the flag again on resume shows any change made to the favourites while this
        // screen was in the background.
        isFavorite = isPlainteFavorite(plainte)
        invalidateOptionsMenu()
    }
}
