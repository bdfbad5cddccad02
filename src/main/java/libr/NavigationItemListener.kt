package libr

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView

/** The drawer's item listener; selectMenuItem is its handler and every selection is accepted. */
interface NavigationItemListener : NavigationView.OnNavigationItemSelectedListener {
    fun selectMenuItem(item: MenuItem)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectMenuItem(item)
        return true
    }
}
