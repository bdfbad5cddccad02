/*
 * Resolves the map controller's kind and returns whatever loading the screen's jurisdictions for
 * that kind yields, throwing if the controller is null.
 */
package libr

class ProgressDismissContinuation(private val screen: JudicialMapFragment) {
    suspend operator fun invoke(): Any? {
        val kind = screen.mapController!!.kind
        return screen.loadJurisdictions(kind)
    }
}
