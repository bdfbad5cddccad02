/*
 * Shows one procès-verbal, received as the serialized "info_pv" extra, as swipeable pages with a
 * dot indicator, and lets the user star it as a favourite. onCreate reads the extras, builds a
 * ResultPagerAdapter around the PV and the jurisdiction name, and registers a page-change callback
 * that feeds the indicator; onDestroy unregisters it. The isFavorite flag is recomputed from the
 * stored favourites in onCreate and onResume, set from the star's toggle result, and read by
 * onCreateOptionsMenu, which runs again after each invalidateOptionsMenu call.
 */
package com.landetix.service.penal.procesVerbaux

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.landetix.service.R
import com.landetix.service.utils.CustomViewPageIndicator
import libr.BaseActivity
import libr.BaseModel
import libr.ObjectPool2
import libr.PageChangeCallback
import libr.PreferenceStore
import libr.ProcesVerbal
import libr.ResultPagerAdapter

class ResultatPvActivity : BaseActivity() {

    /**
     * Cached favourite state that picks the star icon; it is refreshed in onResume so a change
     * made while this screen was hidden shows on return.
     */
    var isFavorite = false
    lateinit var onPageChangeCallback: PageChangeCallback
    lateinit var pagerAdapter: ResultPagerAdapter
    lateinit var pager: ViewPager2
    lateinit var titleDetails: TextView
    lateinit var sharedPreferences: PreferenceStore
    lateinit var pageIndicator: CustomViewPageIndicator
    lateinit var procesVerbal: ProcesVerbal

    var nomJuridiction: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_pager)
        sharedPreferences = PreferenceStore(this, 12)
        currentActionBar()?.setHomeAsUpEnabled(true)
        currentActionBar()?.show()
        pager = findViewById(R.id.pager)
        titleDetails = findViewById(R.id.lblTitleDetails)
        val intent = intent
        procesVerbal = intent.getSerializableExtra("info_pv") as ProcesVerbal
        intent.getStringExtra("info_pv_json_format")

        // The extra takes precedence; the PV's own jurisdiction name is used only when the extra
        // is absent.
        nomJuridiction = intent.getStringExtra("extra_key_nom_juridiction") ?: procesVerbal.nomJuridiction

        pager = findViewById(R.id.pager)
        titleDetails = findViewById(R.id.lblTitleDetails)
        findViewById<RelativeLayout>(R.id.relativeL)
        pageIndicator = findViewById(R.id.pageIndicator)

        pagerAdapter = ResultPagerAdapter(this,procesVerbal,nomJuridiction!!)
        pager.adapter = pagerAdapter
        pager.setPageTransformer(ObjectPool2(23))
        // The dot count is fixed at four and is not taken from pagerAdapter.
        pageIndicator.setDotCount(4)
        // Passes each Int the callback delivers straight to the indicator's onPageScrolled.
        onPageChangeCallback = PageChangeCallback { state: Int -> pageIndicator.onPageScrolled(state) }
        pager.registerOnPageChangeCallback(onPageChangeCallback)
        isFavorite = isFavorite(procesVerbal)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite, menu)
        val favoritesItem = menu.findItem(R.id.boutonFavoris)
        if (favoritesItem != null) {
            if (isFavorite) {
                favoritesItem.setIcon(R.drawable.favoris)
            } else {
                favoritesItem.setIcon(R.drawable.unselected_favorite_dossier)
            }
        }
        return true
    }


    override fun onDestroy() {

        super.onDestroy()
        // Drops the callback registered in onCreate so the pager no longer holds the lambda that
        // references the indicator.
        pager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The star adds the PV to the favourites or removes it, then redraws its icon.
            R.id.boutonFavoris -> {
                // The toggle's return value becomes the new state, so the icon follows what the
                // store holds rather than a local flip.
                isFavorite = sharedPreferences.toggle(procesVerbal)
                invalidateOptionsMenu()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onResume() {
        super.onResume()
        isFavorite = isFavorite(procesVerbal)
        // Makes onCreateOptionsMenu run again with the refreshed flag.
        invalidateOptionsMenu()
    }
    /**
     * Scans the stored favourites JSON array and returns true at the first object whose "id"
     * equals dossier.id. A null or empty array, or entries that are not JSON objects, give false.
     * optLong yields 0 for a missing "id", so such an entry matches only a dossier whose id is 0.
     */
    fun isFavorite(dossier: BaseModel): Boolean {
        val favorites = sharedPreferences.favoritesArray()
        if (favorites != null && favorites.length() > 0) {
            for (i in 0 until favorites.length()) {
                val currentItem = favorites.optJSONObject(i)
                if (currentItem != null && currentItem.optLong("id") == dossier.id) {
                    return true
                }
            }
        }
        return false
    }
}
