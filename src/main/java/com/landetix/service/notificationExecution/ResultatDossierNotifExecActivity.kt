/*
 * Shows one dossier, received through the launching intent, as swipeable pages in a ViewPager2
 * with a dot indicator, plus a favourite star in the action bar. onCreate reads the serialized
 * dossier and an optional jurisdiction name from the intent, builds the pager adapter, registers a
 * page-change callback and works out whether the dossier is already a favourite. The shared
 * isFavorite flag ties everything together: onCreate, onResume and the star tap update it, then
 * invalidateOptionsMenu makes onCreateOptionsMenu redraw the star from it. onDestroy removes the
 * callback registered in onCreate.
 */
package com.landetix.service.notificationExecution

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
import libr.CarteDossierNotifExecCivilModel
import libr.FavoritesStore
import libr.ObjectPool2
import libr.PageChangeListener
import libr.ResultPageListener
import libr.ResultPagerAdapter

class ResultatDossierNotifExecActivity: BaseActivity() {
    private lateinit var sharedPreferences : FavoritesStore
    private lateinit var pageChangeCallback: PageChangeListener
    private lateinit var pageIndicator: CustomViewPageIndicator
    private lateinit var dossier : CarteDossierNotifExecCivilModel
    private lateinit var jurisdictionName : String
    private lateinit var pager : ViewPager2
    private lateinit var titleView : TextView
    /**
     * Cached favourite state behind the star icon; onCreateOptionsMenu is the only place that
     * reads it.
     */
    private var isFavorite : Boolean = false


    /**
     * Walks the stored favourites array and reports a match on the first entry whose "id" equals
     * the dossier's id. For example, with [{"id":5},{"id":7}] and dossier id 7 it returns true at
     * index 1. A null or empty array returns false, and entries that are not JSON objects are
     * skipped.
     */
    private fun isInFavorites(dossier: BaseModel): Boolean {
        val favorites = sharedPreferences.getFavorites()

        if (favorites != null && favorites.length() > 0) {
            for (i in 0 until favorites.length()) {
                var obj = favorites.optJSONObject(i)
                if(obj != null){
                    // optLong yields 0 when the entry has no "id", so such an entry matches only a
                    // dossier whose id is 0.
                    var id = obj.optLong("id")
                    if (id ==  dossier.id) {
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
        val intent = intent
         // The cast throws when the extra is missing or of another type, so any caller must put
         // this model in the intent.
         dossier = intent?.getSerializableExtra("info_dossier_exec_notif") as CarteDossierNotifExecCivilModel
            var json = intent.getStringExtra("info_dossier_exec_json_format")
         // A jurisdiction name passed in the intent wins; without one, the dossier's own name is
         // used.
         jurisdictionName = (intent.getStringExtra("extra_key_nom_juridiction") ?: dossier.jurisdictionName) as String


        pager = findViewById<ViewPager2>(R.id.pager)

        titleView = findViewById<TextView>(R.id.lblTitleDetails)
        val rl: RelativeLayout = findViewById<RelativeLayout>(R.id.relativeL)
        pageIndicator = findViewById<CustomViewPageIndicator>(R.id.pageIndicator)

        var clientJustice = ResultPagerAdapter(this, dossier,jurisdictionName)
        pager.adapter = clientJustice
        pager.setPageTransformer(ObjectPool2(23))
        pageIndicator.dotCount = 3
        pageChangeCallback = PageChangeListener(ResultPageListener(2,this))
        pager.registerOnPageChangeCallback(pageChangeCallback)
        isFavorite = isInFavorites(dossier)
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
        // This needs onCreate to have assigned pager and pageChangeCallback, since both are
        // lateinit.
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The star adds the dossier to the favourites or removes it, then redraws its icon.
            R.id.boutonFavoris -> {
                isFavorite = sharedPreferences.toggle(dossier)
                // Rebuilding the menu calls onCreateOptionsMenu again, and that call picks the
                // icon from the isFavorite value just set.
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
        // The favourites may have changed while this screen was hidden, so the flag is read again
        // before the menu is rebuilt.
        isFavorite = isInFavorites(dossier)
        invalidateOptionsMenu()
    }
}
