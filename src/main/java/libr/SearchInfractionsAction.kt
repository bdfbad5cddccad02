/*
 * Runs the infraction search for a PenalSearchFragment. It fetches a JSON array of infractions and
 * turns each object into a VerbalRecord on the fragment's plainte. When the fragment's running and
 * selected flags are all true, it hides the progress overlay and opens the complaint activity. On
 * any failure other than cancellation, it hides the overlay and shows an error dialog, guarded by
 * caRunning so the dialog appears at most once.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import kotlinx.coroutines.CancellationException

class SearchInfractionsAction(
    private val fragment: PenalSearchFragment,
    private val infractionNumber: String,
    private val params: RequestParams,
) {
    suspend fun invokeSuspend() {
        try {
            val infractions =
                fragment.apiClient.fetchInfractions(infractionNumber, params.values)
            // Nothing happens when the response or plainte is null, and caLoaded keeps its
            // previous value.
            if (infractions != null && fragment.plainte != null) {
                val fragmentValue = fragment.plainte!!
                // An empty array keeps any earlier records, while a non-empty one replaces them
                // with a fresh list.
                if (infractions.length() > 0) {
                    fragmentValue.records = ArrayList()
                    for (i in 0 until infractions.length()) {
                        val obj = infractions.optJSONObject(i)
                        // optJSONObject returns null for entries that are not objects, so those
                        // entries are skipped; for example, an array holding one object and one
                        // number yields one record.
                        if (obj != null) {
                            val record = VerbalRecord(obj)
                            fragmentValue.records?.add(record)
                        }

                    }
                }
                fragment.caLoaded = true
                // caLoaded is set even when these flags stop the activity from opening here.
                if (fragment.plainteRunning == true && fragment.caSelected == true && fragment.searchRunning == true) {
                    // requireContext throws when the fragment is not attached, and catching it
                    // turns that case into a silent no-op.
                    val context =
                        try {
                            fragment.requireContext()
                        } catch (e: Exception) {
                            null
                        }

                    if (context != null) {
                        fragment.layoutProgress.visibility = View.GONE
                        fragment.maskView.visibility = View.GONE
                        (context as Activity).window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        // The nature comes from selectedTpi when the checkbox is ticked and from
                        // selectedCa otherwise, and the chosen one must be non-null.
                        val nature =
                            if (fragment.checkboxTpi.isChecked) {
                                fragment.selectedTpi!!.nature()
                            } else {
                                fragment.selectedCa!!.nature()
                            }

                        fragment.openPlainteActivity(
                            fragment.plainte,
                            infractions.toString(),
                            nature
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a load failure.
            throw e
        } catch (e: Exception) {
            // The error dialog is shown only once
            if (fragment.caRunning == false) {
                val context =
                    try {
                        fragment.requireContext()
                    } catch (e: Exception) {
                        null
                    }
                if (context !== null) {
                    fragment.layoutProgress.visibility = View.GONE
                    fragment.maskView.visibility = View.GONE
                    val builder = DialogFactory.createBuilder(
                        context as Activity,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    builder.context = context
                    builder.adapter = DialogAdapter(context)
                    builder.layoutId = R.layout.custom_dialog_fragment
                    builder.title = fragment.getString(R.string.attention)
                    builder.message =
                        fragment.getString(R.string.error_message_failed_to_load_result_try_again)
                    builder.buttonText = fragment.getString(R.string.close)
                    builder.buttonAction = DialogAction {
                    }
                    DialogFactory.show(builder)
                }
                // This is set even when no context was available, so later failures show no dialog
                // either.
                fragment.caRunning = true
            }

        }
    }
}
