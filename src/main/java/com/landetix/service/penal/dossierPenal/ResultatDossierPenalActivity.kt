/*
 * Shows a penal court case taken from the launching intent as pages in a ViewPager2, with a page
 * indicator and an action-bar star for favourites. onCreate finds the views, reads the case and an
 * optional jurisdiction name, builds the adapter, sizes the indicator from the adapter's fragment
 * list and registers a page-change callback. The isFavorite flag is computed from the favourites
 * store in onCreate and onResume and replaced by the result of a toggle when the star is tapped.
 * Each change is followed by invalidateOptionsMenu so the star icon follows the flag.
 */
package com.landetix.service.penal.dossierPenal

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
import libr.CourtCase
import libr.FavoritesStore
import libr.ObjectPool2
import libr.PageChangeListener
import libr.ResultPageListener
import libr.ResultPagerAdapter

class ResultatDossierPenalActivity : BaseActivity() {

    private lateinit var dossierPenal: CourtCase
    private lateinit var pageIndicator: CustomViewPageIndicator
    private lateinit var pager: ViewPager2
    private lateinit var pageChangeCallback : PageChangeListener
    private lateinit var titleView : TextView
    private var isFavorite : Boolean = false

    private lateinit var pagerAdapter : ResultPagerAdapter

    private lateinit var jurisdictionName : String
    private lateinit var sharedPreferences : FavoritesStore
    /**
     * Returns true as soon as one stored favourite has an "id" equal to the case id. A null or
     * empty list, or no match, gives false. For example, with stored ids 3 and 9 and a case id of
     * 4, every entry is checked and the result is false.
     */
    private fun isInFavorites(dossier: BaseModel?): Boolean {
        val favorites = sharedPreferences.getFavorites()

        if (favorites != null && favorites.length() > 0) {
            for (i in 0 until favorites.length()) {
                var obj = favorites.optJSONObject(i)
                if(obj != null){
                    var id = obj.optLong("id")
                    // With a null dossier the right side is null, and a Long from optLong never
                    // equals null, so the result is false.
                    if (id ==  dossier?.id) {
                        return true
                    }
                }

            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_pager)

        sharedPreferences = FavoritesStore(this,12)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        pager = findViewById<ViewPager2>(R.id.pager)
        pageIndicator = findViewById<CustomViewPageIndicator>(R.id.pageIndicator)
        titleView = findViewById<TextView>(R.id.lblTitleDetails)
        val rl: RelativeLayout = findViewById<RelativeLayout>(R.id.relativeL)
        val intent = intent
        // The cast throws if the "info_dossier_penal" extra is absent or is not a CourtCase.
        dossierPenal = intent.getSerializableExtra("info_dossier_penal") as CourtCase
        var json = intent.getStringExtra("info_dossier_penal_json_format")
        // An explicit jurisdiction name in the intent takes priority over the case's court name.
        jurisdictionName = intent.getStringExtra("extra_key_nom_juridiction")
            ?: dossierPenal.courtName

        pagerAdapter = ResultPagerAdapter(this,dossierPenal, jurisdictionName)
        pager.adapter = pagerAdapter
        pager.setPageTransformer(ObjectPool2(23))
        // The dot count comes from the adapter's fragment list, so there is one dot for each page.
        pageIndicator.dotCount = pagerAdapter.fragments.size
        pageChangeCallback =
            PageChangeListener(ResultPageListener(3,this))
        // Register the callback for page changes.
        pager.registerOnPageChangeCallback(pageChangeCallback)
        isFavorite = isInFavorites(dossierPenal)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        this.menuInflater.inflate(R.menu.favorite, menu)
        var selectedItem: MenuItem? = menu?.findItem(R.id.boutonFavoris)
        selectedItem?.let {
            if(isFavorite)
                it.setIcon(R.drawable.favoris)
            else
                it.setIcon(R.drawable.unselected_favorite_dossier)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onCreate so the pager no longer calls it after the
        // activity ends.
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The star adds the case to the favourites or removes it, then redraws its icon.
            R.id.boutonFavoris -> {
                isFavorite = sharedPreferences.toggle(dossierPenal)
                // Rebuilding the menu makes onCreateOptionsMenu choose the filled or empty star
                // from the updated flag.
                invalidateOptionsMenu()
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Read the favourites again on return, because they may have been edited elsewhere while
        // the activity was paused.
        isFavorite = isInFavorites(dossierPenal)
        invalidateOptionsMenu()
    }
}
