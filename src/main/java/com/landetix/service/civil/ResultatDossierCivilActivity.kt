/*
 * Displays a case file, passed in the launching intent, as swipeable pages with a dot indicator,
 * and lets the user star it as a favourite. onCreate reads the case, builds the pager and
 * registers a page callback, which onDestroy unregisters. isFavorite is filled from the stored
 * favourites, and onCreateOptionsMenu reads it to pick the star icon. Toggling the star or
 * returning to the screen updates isFavorite and calls invalidateOptionsMenu, so the menu is
 * rebuilt with the matching icon.
 */
package com.landetix.service.civil

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.landetix.service.R
import com.landetix.service.utils.CustomViewPageIndicator

import libr.BaseActivity
import libr.CaseFile
import libr.FavoritesStore
import libr.ObjectPool2
import libr.PageCallbackHandler
import libr.PageChangeListener
import libr.ResultPagerAdapter

class ResultatDossierCivilActivity : BaseActivity() {
    lateinit var pager: ViewPager2
    lateinit var pageIndicator: CustomViewPageIndicator
    lateinit var pageChangeCallback: PageChangeListener
    lateinit var titleText: TextView
    lateinit var dossier: CaseFile
    var isFavorite = false
    lateinit var sharedPreferences: FavoritesStore

    /**
     * Scans the stored favourites entry by entry, comparing each entry's numeric "id" field with
     * the case id. A null or empty list returns false, and entries that are not JSON objects are
     * skipped.
     */
    fun isDossierFavorite(dossier: CaseFile): Boolean {
        val favorites = sharedPreferences.loadFavorites()
        if (favorites != null && favorites.length() > 0) {
            for (i in 0 until (favorites?.length() ?: 0)) {
                val favoriteObj = favorites.optJSONObject(i)
                if (favoriteObj != null && favoriteObj.optLong("id") == dossier.id) {
                    return true
                }
            }
        }
        return false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_pager)

        sharedPreferences = FavoritesStore(this, 12)
        toolbarHolder()?.setDisplayHomeAsUp(true)
        toolbarHolder()?.showHomeIcon()

        pager = findViewById(R.id.pager)
        pageIndicator = findViewById(R.id.pageIndicator)
        titleText = findViewById(R.id.lblTitleDetails)
        val rl: RelativeLayout = findViewById(R.id.relativeL)
        val i = intent
        i.getStringExtra("info_dossier_json_format")
        // The activity must be started with a CaseFile under this key; a missing or other-typed
        // extra makes the cast throw and onCreate fail.
        dossier = i.getSerializableExtra("info_dossier_civil_admin_rc") as CaseFile
        // Setting the adapter
        val adapter = ResultPagerAdapter(this, dossier)
        pager.adapter = adapter
        pager.setPageTransformer(ObjectPool2(23))

        // Setting up the indicator dots
        pageIndicator.setDotCount(adapter.fragments.size)

        // Register a callback to update the dots
        pageChangeCallback = PageChangeListener(PageCallbackHandler(1, this))
        // Registered here and removed in onDestroy, so the callback lives exactly as long as the
        // activity.
        pager.registerOnPageChangeCallback(pageChangeCallback)

        // Computed before the menu is first built so the star starts in the right state.
        isFavorite = isDossierFavorite(dossier)


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite, menu)
        val favoriteItem = menu.findItem(R.id.boutonFavoris)
        if (favoriteItem != null) {
            // For example, a case already stored as a favourite gets the filled favoris icon;
            // otherwise the unselected one is shown.
            if (isFavorite) {
                favoriteItem.setIcon(R.drawable.favoris)
            } else {
                favoriteItem.setIcon(R.drawable.unselected_favorite_dossier)
            }
        }
        return true
    }
    override fun onDestroy() {
        super.onDestroy()
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The star adds the case to the favourites or removes it, then redraws its icon.
            R.id.boutonFavoris -> {
                // isFavorite takes the state returned by toggle rather than flipping locally, so
                // it follows the store.
                isFavorite = sharedPreferences.toggle(dossier)
                invalidateOptionsMenu()
                true
            }
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onResume() {
        super.onResume()

        // Refresh the favourite state, which may have changed on another screen
        isFavorite = isDossierFavorite(dossier)
        invalidateOptionsMenu()

    }
}
