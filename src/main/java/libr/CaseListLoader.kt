/*
 * Runs a complaint search for the search fragment: it shows a progress layer, blocks touches on
 * the host window and fetches JSON, which it wraps in InfractionResults and stores in plainte. A
 * positive id attaches accusations from the checked selection and launches four detail requests
 * keyed by that id, leaving the progress layer up. A non-positive id, a null response or any
 * non-cancellation exception hides the layer, restores touches and shows the same attention
 * dialog, differing only in its DialogAction code: 3, 4 or 5. The trailing function wraps the call
 * as a coroutine block.
 */
package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.landetix.service.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

suspend fun PenalSearchFragment.loadCaseList(
url: String,
params: Map<String, String>
) {
try {
val context = requireContext()
// The cast below requires the fragment to be hosted by an Activity.
layoutProgress.visibility = View.VISIBLE
maskView.visibility = View.VISIBLE
layoutProgress.bringToFront()

(context as Activity).window.setFlags(
WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
)

val response = apiClient.fetchJson(url, params)

// A null response skips to the dialog with action code 4.
if (response != null) {

val results = InfractionResults(response)
plainte = results

// An id of zero or below counts as no case found and leads to the dialog with action code 3.
if (results.id > 0) {

// The TPI checkbox picks which selection supplies the accusations; if that selection is null, the
// !! throws and the generic handler shows the dialog with code 5.
val selected = (if (checkboxTpi.isChecked) selectedTpi else selectedCa)!!

plainte?.accusations = selected.accusations()

// The four detail requests run independently, each keyed by the case id
val defendantsId = plainte!!.id
// All four detail URLs share this decoded base and differ only in the appended suffix.
val defendantsUrl = String(java.util.Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "pLDil"
val defendantsParams = mapOf("id" to defendantsId.toString())

// Not awaited: the function returns before these four requests finish, so the plainte lists fill
// in later, in any order; the last one to finish opens the result. Each runs in lifecycleScope and
// is cancelled with it.
lifecycleScope.launch {
loadDiligences(defendantsUrl, defendantsParams)
}

val victimsId = plainte!!.id
val victimsUrl = String(java.util.Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "pLPrt"
val victimsParams = mapOf("id" to victimsId.toString())

lifecycleScope.launch {
loadParties(victimsUrl, victimsParams)
}

val infractionsId = plainte!!.id
val infractionsUrl = String(java.util.Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "plst"
val infractionsParams = mapOf("id" to infractionsId.toString())

lifecycleScope.launch {
SearchInfractionsAction(this@loadCaseList, infractionsUrl, RequestParams().apply { values = infractionsParams }).invokeSuspend()
}

val ownersId = plainte!!.id
val ownersUrl = String(java.util.Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "lstDo"
val ownersParams = mapOf("id" to ownersId.toString())

lifecycleScope.launch {
PenalSearchLoader(this@loadCaseList, ownersUrl, kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>().apply { element = ownersParams }).invoke()
}

// Returning here skips the dialog branches, so the progress layer stays visible while the launched
// requests run.
return
}

// By this point the fragment may be detached, so requireContext can throw; null then skips every
// UI update.
var dialogContext: Context?

try {
dialogContext = requireContext()
} catch (ex: Exception) {
dialogContext = null
}

if (dialogContext != null) {

layoutProgress.visibility = View.GONE
maskView.visibility = View.GONE

(dialogContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

val builder = DialogBuilder()
builder.context = dialogContext
builder.adapter = DialogAdapter(dialogContext)
// searchState holds this same builder, so the setters below reach it through either reference.
searchState = builder

builder.layout = R.layout.custom_dialog_fragment
builder.title = getString(R.string.attention)
searchState.message = getString(R.string.no_data)
searchState.positiveText = getString(R.string.close)
// Code 3 marks the no-case path; code 4 marks a null response and code 5 an exception.
searchState.action = DialogAction(3)
searchState.build()?.show()
}
// Without this return the null-response dialog below would also be shown.
return
}

var emptyContext: Context?

try {
emptyContext = requireContext()
} catch (ex: Exception) {
emptyContext = null
}

if (emptyContext != null) {

layoutProgress.visibility = View.GONE
maskView.visibility = View.GONE

(emptyContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

val builder = DialogBuilder()
builder.context = emptyContext
builder.adapter = DialogAdapter(emptyContext)
searchState = builder

builder.layout = R.layout.custom_dialog_fragment
builder.title = getString(R.string.attention)
searchState.message = getString(R.string.no_data)
searchState.positiveText = getString(R.string.close)
searchState.action = DialogAction(4)
searchState.build()?.show()
}
} catch (ex: CancellationException) {
    throw ex
} catch (ex: Exception) {

// The context is fetched again because the failure may have happened after the fragment was
// detached.
var errorContext: Context?

try {
errorContext = requireContext()
} catch (exc: Exception) {
errorContext = null
}

if (errorContext != null) {

layoutProgress.visibility = View.GONE
maskView.visibility = View.GONE

(errorContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

val builder = DialogBuilder()
builder.context = errorContext
builder.adapter = DialogAdapter(errorContext)
searchState = builder

builder.layout = R.layout.custom_dialog_fragment
builder.title = getString(R.string.attention)
searchState.message = getString(R.string.no_data)
searchState.positiveText = getString(R.string.close)
searchState.action = DialogAction(5)
searchState.build()?.show()
}
}
}

/** The complaint lookup as the search screen launches it: a coroutine block running loadCaseList. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CaseListLoader(
    fragment: PenalSearchFragment,
    url: String,
    request: RequestParams,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.loadCaseList(url, request.values as Map<String, String>) }
