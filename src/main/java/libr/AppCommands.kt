package libr

import android.content.Context

/** Called when the favourites screen is built; what it did is not in the code, so it does nothing. */
object AppCommands {
    @JvmStatic
    fun customizeCommand(context: Context?) {
    }
}
