package libr

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.landetix.service.R
import com.landetix.service.utils.NavigationDrawer

/**
 * The toolbar is the preferred icon source, then the drawer's compat delegate, then a placeholder;
 * the toggle takes that source's context.
 */
class DrawerStateHandler(val drawer: NavigationDrawer?, val layout: DrawerLayout?, toolbar: Toolbar?) : DrawerStateListener {
    val openDescRes: Int
    val closeDescRes: Int
    val navIcon: NavigationIcon
    val toggle: DrawerToggle
    var opened = false

    init {
        this.openDescRes = R.string.navigation_drawer_open
        this.closeDescRes = R.string.navigation_drawer_close

        if (toolbar != null) {
            this.navIcon = ToolbarNavigationIcon(toolbar)
            toolbar.setNavigationOnClickListener(IndexedClickListener(1, this))
        } else navIcon = if (drawer != null) {
            CallbackAdapter(drawer.getCompatDelegate() as ActivityDelegateImpl)
        } else {
            DummyNavigationIcon(1, drawer)
        }

        this.toggle = DrawerToggle(this.navIcon.getContext())
        this.navIcon.icon

    }

    override fun onDrawerSlide(drawerView: View) {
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
            val currentTheme = ThemeHolder.current
            window.statusBarColor = ColorCompat.getColor(res, R.color.primaryColorDarkTransparent, null)
        } catch (e: Exception) {
        }

    }

    override fun onDrawerOpened(drawerView: View) {
        setToggleProgress(1f)
        // Once the drawer is open, the icon describes the close action.
        navIcon.setDescription(closeDescRes)
        val manager = drawer!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (drawer.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(drawer.getCurrentFocus()?.windowToken, 0)
        }
        drawer.updateFavoritesBadge()
    }

    fun setToggleProgress(progress: Float) {
        // The flip changes only at 1 and 0, so progress such as 0.4 keeps the current orientation.
        if (progress == 1f) {
            if (!toggle.flipped) {
                toggle.flipped = true
                toggle.invalidateSelf()
            }
        } else if (progress == 0f && toggle.flipped) {
            toggle.flipped = false
            toggle.invalidateSelf()
        }
        toggle.setProgress(progress)
    }

    override fun onDrawerClosed(drawerView: View) {
        setToggleProgress(0f)
        navIcon.setDescription(openDescRes)


        val manager = drawer!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (drawer.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(drawer.getCurrentFocus()?.windowToken, 0)
        }
    }



}
