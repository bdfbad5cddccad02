package libr

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

/**
 * Loads the insurer form's courts (the first-instance courts) into its dropdown; run in the
 * fragment's lifecycle scope. A failed request leaves the list empty.
 */
class DossierLoader(
    val activity: Activity,
    val fragment: SearchPanel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val courts = try {
            fragment.dataSource.fetch(
                Preferences.API_BASE + "GetJuridictionByType",
                mapOf("typeJuridiction" to "TPI")
            ) as JSONArray?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        CourtsCallback(fragment, 4).accept(courts)
    }
}
