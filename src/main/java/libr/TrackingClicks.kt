package libr

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.landetix.service.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The case-tracking search buttons (ScreenClickListener kinds 7 and 11) and the penal search's
 * resume task.
 */
object TrackingClicks {

    /**
     * The civil case lookup. Its address was lost with the first commit's click handler; this one
     * is served by the stand-in (parameters numeroCompletDossier, codeJuridiction).
     */
    const val CIVIL_LOOKUP_URL = "https://mobile-api.example/api/GetDossierCivil"

    /**
     * Civil search button: checks the court and the number, then looks the case up with the code of
     * the chosen court (the first-instance court when "TPI" is ticked, else the appeal court).
     */
    @JvmStatic
    fun searchCivil(f: CivilAdminRcFragment) {
        val number = f.numComplexEdit.text.toString().trim()
        val required = f.getString(R.string.required)
        var valid = true
        f.caLayout?.error = null
        f.tpiInputLayout?.error = null
        f.numDossierLayout?.error = null
        if (f.caOption == null) {
            f.caLayout?.error = required
            valid = false
        }
        if (f.checkboxTpi.isChecked && f.tpiOption == null) {
            f.tpiInputLayout?.error = required
            valid = false
        }
        if (number.isEmpty()) {
            f.numDossierLayout?.error = required
            valid = false
        }
        if (!valid) return
        val court = (if (f.checkboxTpi.isChecked) f.tpiOption else f.caOption)!!
        f.caDetailsPending = false
        f.detailsPending = false
        f.caSearchPending = false
        f.tpiSearchPending = false
        f.tpiDetailsPending = false
        f.numSearchPending = false
        f.savedHistory = saveHistory(f.requireContext(), "pref_autocomplete_civil", f.savedHistory, number)
        f.requestDossierByNumber(court.selectedValue(), number, CIVIL_LOOKUP_URL)
    }

    /**
     * Penal search button: checks the court and the number, then looks up a penal case (searchLimit
     * 0), a PV (1) or a complaint (2) at the chosen court.
     */
    @JvmStatic
    fun searchPenal(f: PenalSearchFragment) {
        val number = f.etNumcom.text.toString().trim()
        val required = f.getString(R.string.required)
        var valid = true
        f.caLayout.error = null
        f.tpiLayout.error = null
        f.numDossierLayout.error = null
        if (f.selectedCa == null) {
            f.caLayout.error = required
            valid = false
        }
        if (f.checkboxTpi.isChecked && f.selectedTpi == null) {
            f.tpiLayout.error = required
            valid = false
        }
        if (number.isEmpty()) {
            f.numDossierLayout.error = required
            valid = false
        }
        if (!valid) return
        f.pathTemplate = number
        f.searchDone = false
        f.caSelected = false
        f.tpiSelected = false
        f.caLoaded = false
        f.tpiLoaded = false
        f.dossierLoaded = false
        f.plainteLoaded = false
        f.caRunning = false
        f.plainteRunning = false
        f.searchRunning = false
        f.searchHistory = saveHistory(f.requireContext(), "pref_autocomplete_penal", f.searchHistory, number)
        val courtId = f.getSelectedAmount()
        when (f.searchLimit) {
            0 -> f.lifecycleScope.launch { f.buildRequest(courtId) }
            1 -> f.lifecycleScope.launch { FetchNpvCoroutine(f, courtId).invokeSuspend() }
            else -> f.loadRemoteData(courtId)
        }
    }

    /**
     * Adds the number to a search history ("*"-joined, in prefs_autocomplete_search) unless it is
     * there already; returns the stored history.
     */
    private fun saveHistory(context: Context, key: String, history: String, number: String): String {
        if (history.split("*").contains(number)) return history
        val updated = if (history.isEmpty()) number else "$history*$number"
        context.getSharedPreferences("prefs_autocomplete_search", Context.MODE_PRIVATE)
            .edit().putString(key, updated).apply()
        return updated
    }
}

/** The penal search's resume task; what it did is not in the code, so it does nothing. */
@Suppress("UNUSED_PARAMETER")
fun PenalResumeTask(
    fragment: PenalSearchFragment,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {}
