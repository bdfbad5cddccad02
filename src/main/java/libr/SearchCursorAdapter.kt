package libr

import android.content.Context
import android.database.Cursor
import android.view.View
import android.widget.CursorAdapter

/**
 * A cursor-backed suggestion list for ListFilter kind 0: the filter runs [runQuery] on
 * [filterColumn] while [view] (the field showing the list) is visible.
 */
abstract class SearchCursorAdapter(
    context: Context,
    cursor: Cursor?,
    @JvmField val view: View,
    @JvmField val filterColumn: String?
) : CursorAdapter(context, cursor, 0) {
    abstract fun runQuery(column: String?, query: String): Cursor?
}
