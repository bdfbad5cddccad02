package libr

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.landetix.service.R
import java.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The search buttons of the execution, court-tax, traffic-report and criminal-record screens
 * (ScreenClickListener kinds 10, 8, 9, 6, 15 and 22): check the form, remember the number, send the
 * request.
 */
object SearchClicks {

    /** The service's base address, as the screens' other requests build it. */
    private val base: String
        get() = String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="))

    /** Kind 10: notification dossier by appeal court (or, box ticked, first-instance court) and number. */
    @JvmStatic
    fun searchNotification(f: ResultsFragment, view: View) {
        ColorBlender.hideKeyboard(f.requireContext(), view)
        // The appeal court is kept in tpiAdapter and the first-instance court in caAdapter (see
        // ItemClickListener).
        val court = if (f.tpiCheckBox.isChecked) f.caAdapter else f.tpiAdapter
        val number = f.dossierNumberField.text.toString().trim()
        f.caInputLayout.error = if (f.tpiAdapter == null) f.getString(R.string.error_select_juridiction) else null
        f.tpiInputLayout.error =
            if (f.tpiCheckBox.isChecked && f.caAdapter == null) f.getString(R.string.error_select_tpi) else null
        f.dossierInputLayout.error = if (number.isEmpty()) f.getString(R.string.error_empty_num_dossier) else null
        if (court == null || number.isEmpty()) return
        saveSearch(f.requireContext(), "pref_autocomplete_notification", number)
        f.caLoaded = false
        f.tpiFlagReset = false
        f.tpiLoaded = false
        f.searchDossier(number, court.id, base + "NDossier")
    }

    /** Kind 8: civil execution dossier by first-instance court and number. */
    @JvmStatic
    fun searchExecution(f: ExecutionSearchFragment, view: View) {
        ColorBlender.hideKeyboard(f.requireContext(), view)
        val court = f.tpiSelection
        val number = f.txtDossierExec.text.toString().trim()
        f.tpiLayout.error = if (court == null) f.getString(R.string.error_select_tpi) else null
        f.numDossierLayout.error = if (number.isEmpty()) f.getString(R.string.error_empty_num_dossier) else null
        if (court == null || number.isEmpty()) return
        saveSearch(f.requireContext(), "pref_autocomplete_execution", number)
        f.searchStarted = false
        f.isSearchPending = false
        f.isResultShown = false
        f.searchExecution(number, court.id, base + "ExDossier")
    }

    /** Kind 9: execution against an insurer, by court and number. */
    @JvmStatic
    fun searchAssurance(f: SearchPanel, view: View) {
        ColorBlender.hideKeyboard(f.requireContext(), view)
        val number = f.dossierInput.text.toString().trim()
        f.tpiLayout.error = if (f.router == null) f.getString(R.string.error_select_juridiction) else null
        f.dossierLayout.error = if (number.isEmpty()) f.getString(R.string.error_empty_num_dossier) else null
        if (f.router == null || number.isEmpty()) return
        saveSearch(f.requireContext(), "pref_autocomplete_assurance", number)
        val params = RequestParams()
        params.params = mapOf("num" to number, "idJ" to f.timestamp.toString())
        f.lifecycleScope.launch { f.execAssuranceJob(base + "ExAssurance", params) }
    }

    /** Kind 15: traffic-violation report by number. */
    @JvmStatic
    fun searchPvInfraction(f: ConsulterPvInfractionFragment, view: View) {
        ColorBlender.hideKeyboard(f.requireContext(), view)
        val number = f.numPvInfr.text.toString().trim()
        f.numInputLayout.error = if (number.isEmpty()) f.getString(R.string.error_empty_num_pv) else null
        if (number.isEmpty()) return
        f.numberText = number
        val params = Ref.ObjectRef<Map<String, String>>()
        params.element = mapOf("num" to number)
        f.lifecycleScope.launch { FetchInfractionCoroutine(f, base + "PvInfraction", params)() }
    }

    /** Kind 6: the court tax of the chosen request type, nature group, case nature and amount. */
    @JvmStatic
    fun computeTax(f: TaxCalculFragment, view: View) {
        ColorBlender.hideKeyboard(f.requireContext(), view)
        val amount = f.inputMontant.text.toString().trim()
        val amountNeeded = f.radioDefini.isChecked
        f.txtTaxesResult.text = ""
        f.layoutTypeRequete.error = if (f.pendingRequest == null) f.getString(R.string.error_select_type_requete) else null
        f.layoutGroupeNature.error = if (f.natureRequest == null) f.getString(R.string.error_select_groupe_nature) else null
        f.layoutNatureAffaire.error = if (f.typesRequest == null) f.getString(R.string.error_select_nature_affaire) else null
        f.layoutMontantDemande.error =
            if (amountNeeded && amount.toDoubleOrNull() == null) f.getString(R.string.error_empty_montant) else null
        val type = f.pendingRequest ?: return
        val group = f.natureRequest ?: return
        val nature = f.typesRequest ?: return
        if (amountNeeded && amount.toDoubleOrNull() == null) return
        val url = "https://mobile-api.example/api/CalculTaxe?code=" + f.taxCode +
            "&idTypeReq=" + type.identifier + "&idGrpNature=" + group.identifier +
            "&idNatAff=" + nature.identifier + "&montant=" + (if (amountNeeded) amount else "") +
            "&appelIncident=" + f.checkAppelIncident.isChecked
        if (RequestClient.instance == null) {
            RequestClient.instance = RequestClient(f.activityContext)
        }
        val request = JsonApiRequest(url, null, CallbackRouter(2, f), ErrorCallback(8), 0)
        request.retryPolicy = TimeoutRetryPolicy(10000)
        RequestClient.instance!!.queue.add(request)
    }

    /** Kind 22: scan a criminal-record QR code, asking for the camera first if needed. */
    @JvmStatic
    fun scanCasier(f: CasierVerifierFragment) {
        if (ContextCompat.checkSelfPermission(f.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            f.startScan()
        } else {
            f.scanResultView.launch(Manifest.permission.CAMERA)
        }
    }

    /** Adds number to the '*'-joined history under key (no duplicates, the last ten kept). */
    private fun saveSearch(context: Context, key: String, number: String) {
        val prefs = context.getSharedPreferences("prefs_autocomplete_search", Context.MODE_PRIVATE)
        val history = (prefs.getString(key, "") ?: "").split("*").filter { it.isNotBlank() && it != number }
        prefs.edit().putString(key, (history + number).takeLast(10).joinToString("*")).apply()
    }
}
