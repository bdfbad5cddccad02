package libr

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the notification form's appeal courts of one kind (code CA, CAC or CAA) into its first
 * dropdown; run in the fragment's lifecycle scope.
 */
class SelectCaseTypeJob(
    val fragment: ResultsFragment,
    val code: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (Preferences.instance == null) {
            Preferences.instance = Preferences(fragment.hostListener, 24)
        }
        Preferences.instance!!.requestData(code, CourtsCallback(fragment, 1), ErrorCallback(8))
    }
}
