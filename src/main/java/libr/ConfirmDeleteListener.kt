package libr

import android.app.Dialog
import android.view.MenuItem
import android.view.View

/** "Yes" of the delete-all dialog: removes every favourite and disables the delete-all item. */
class ConfirmDeleteListener(val fragment: FavoriteDossierFragment, val item: MenuItem) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.preferenceManager.clear()
        fragment.recyclerView.adapter = null
        fragment.recyclerView.visibility = View.INVISIBLE
        fragment.noFavoriteDossier.visibility = View.VISIBLE
        item.isEnabled = false
        fragment.onFavoritesChanged()
    }
}
