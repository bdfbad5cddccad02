/*
 * Swipe handler for the favourites list, with dragging turned off. A left or right swipe deletes
 * the favourite at that row from the preference store and the adapter list, then tells the
 * fragment. While a card is being dragged, onChildDraw paints the fragment's red drawable and
 * delete icon in the gap opened on the side the card moves away from.
 */
package libr

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a favourite's card left or right removes that favourite. */
class FavoriteSwipeCallback(val fragment: FavoriteDossierFragment) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Reordering is off, so a drag never moves a row.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = fragment.favoriteAdapter
        val position = viewHolder.adapterPosition
        // A holder that is being removed or rebound can report -1 or a stale index, so the swipe
        // is ignored.
        if (position < 0 || position >= adapter.items.size) return
        val model = adapter.items[position] as BaseModel
        // The stored favourite goes first, then the list row. notifyItemRemoved comes after
        // removeAt so the adapter's count already matches when the animation runs.
        fragment.preferenceManager.remove(model.id)
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        fragment.onFavoritesChanged()
    }

    /** Draws the red background and the delete icon behind the card being swiped. */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        val background = fragment.redDrawable
        val icon = fragment.deleteIcon
        // Centres the icon vertically and uses the same gap as its side inset. For example, a 120
        // px card with a 48 px icon gives a margin of 36.
        val margin = (item.height - icon.intrinsicHeight) / 2
        val top = item.top + margin
        if (dX > 0) {
            background.setBounds(item.left, item.top, item.left + dX.toInt(), item.bottom)
            icon.setBounds(item.left + margin, top, item.left + margin + icon.intrinsicWidth, top + icon.intrinsicHeight)
        } else if (dX < 0) {
            background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            icon.setBounds(item.right - margin - icon.intrinsicWidth, top, item.right - margin, top + icon.intrinsicHeight)
        } else {
            // At rest the bounds are emptied, so nothing is painted behind the card.
            background.setBounds(0, 0, 0, 0)
            icon.setBounds(0, 0, 0, 0)
        }
        background.draw(c)
        icon.draw(c)
        // The base call moves the card by dX after the background has been drawn beneath it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
