package libr

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.landetix.service.R
import com.landetix.service.utils.NavigationDrawer

/**
 * The drawer toggle of the toolbar (an ActionBarDrawerToggle; the toolbar's navigation click opens
 * and closes the start drawer). The app's overrides hide the keyboard and restyle the status bar.
 */
class DrawerStateHandler(val drawer: NavigationDrawer?, val layout: DrawerLayout?, toolbar: Toolbar?) :
    ActionBarDrawerToggle(drawer, layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

    // The arrow does not follow the slide offset: it changes only when the drawer opens or closes.
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // A null drawer throws here. The keyboard is hidden so it does not stay over the sliding
        // drawer.
        val manager = drawer!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (drawer.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(drawer.getCurrentFocus()?.windowToken, 0)
        }
        // A failure while restyling the status bar is swallowed so the slide is not interrupted.
        try {
            val window = drawer.getWindow()
            // FLAG_TRANSLUCENT_STATUS off, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on
            window.clearFlags(67108864)
            window.addFlags(Int.MIN_VALUE)
            val res = drawer.getResources()
            window.statusBarColor = ColorCompat.getColor(res, R.color.primaryColorDarkTransparent, null)
        } catch (e: Exception) {
        }

    }

    override fun onDrawerOpened(drawerView: View) {
        // Sets the arrow fully open; once the drawer is open, the icon describes the close action.
        super.onDrawerOpened(drawerView)
        val manager = drawer!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (drawer.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(drawer.getCurrentFocus()?.windowToken, 0)
        }
        drawer.updateFavoritesBadge()
    }

    fun setToggleProgress(progress: Float) {
        // The flip changes only at 1 and 0, so progress such as 0.4 keeps the current orientation.
        if (progress == 1f) {
            drawerArrowDrawable.setVerticalMirror(true)
        } else if (progress == 0f) {
            drawerArrowDrawable.setVerticalMirror(false)
        }
        drawerArrowDrawable.progress = progress
    }

    override fun onDrawerClosed(drawerView: View) {
        // Sets the arrow fully closed; the icon describes the open action again.
        super.onDrawerClosed(drawerView)


        val manager = drawer!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (drawer.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(drawer.getCurrentFocus()?.windowToken, 0)
        }
    }



}
