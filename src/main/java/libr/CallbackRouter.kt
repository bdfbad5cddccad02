/*
 * Routes callback data to screens, choosing the branch from the integer mode given at construction
 * and casting activityRef to whatever type that branch expects. Activity results enter through
 * onActivityResult; on result code 1 a new instance with mode 10 is registered on the update-info
 * task, so that task's answer returns through onSuccess and handle. JSON payloads enter through
 * accept, where each mode fills a different screen or starts the next activity. A mode paired with
 * an activityRef of the wrong type throws ClassCastException at the cast.
 */
package libr

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import com.landetix.service.demandeNationalite.ResultatRet
import com.landetix.service.utils.NavigationDrawer
import java.time.Instant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers must pair mode with the matching activityRef, because activityRef is typed Any and each
 * branch casts it without checking.
 */
class CallbackRouter(
    @JvmField val mode: Int,
    @JvmField val activityRef: Any
) : ObjectCallback, JsonCallback, OnSuccessListener<Any?> {
    /**
     * Every mode casts activityRef to NavigationDrawer here. RESULT_OK (-1) completes the update
     * and RESULT_CANCELED (0) closes the activity. Code 1 checks again, and any other code does
     * nothing.
     */
    override fun onActivityResult(result: Any) {
        val res = result as ActivityResult
        val activity = activityRef as NavigationDrawer
        when (res.resultCode) {
            Activity.RESULT_OK -> activity.dossierViewModel.completeUpdate()
            Activity.RESULT_CANCELED -> activity.finish()
            1 -> {
                // An in-app update failed: check again.
                val repo = activity.dossierViewModel.appUpdateInfo
                val retryAction = ConnectionRetryAction(activity, 0)
                // Mode 10 is not 5 or 6, so handle passes the update info to retryAction.invoke.
                repo.addOnSuccessListener(CallbackRouter(10, retryAction))
                val failureListener = SwitchListener(11)
                // Failures are delivered through the main-thread executor, so the listener may
                // touch views.
                repo.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener)
            }
        }
    }

    /** An update check's answer (modes 5, 6, 8 and 10). */
    override fun onSuccess(response: Any?) = handle(response)

    /**
     * Only modes 5 and 6 reach ResponseHandler. Every other mode, including 8 and 10, casts
     * activityRef to ConnectionRetryAction.
     */
    fun handle(response: Any?) {
        when (mode) {
            5, 6 -> (activityRef as ResponseHandler).handleResponse(response)
            else -> (activityRef as ConnectionRetryAction).invoke(response)
        }
    }

    override fun accept(obj: Any?) {
        when (mode) {
            2 -> {
                val data = obj as JSONObject
                val act = activityRef as TaxCalculFragment
                try {
                    // optDouble returns NaN when "taxe" is absent or not numeric, so the field
                    // then shows "NaN".
                    act.txtTaxesResult.text = data.optDouble("taxe").toString()
                } catch (ex: JSONException) { }
            }

            0 -> {
                val arr = obj as JSONArray?
                val act = activityRef as NationaliteStep1Fragment
                // A null or empty array leaves the existing list, adapter and selection unchanged.
                if (arr != null && arr.length() > 0) {
                    // The list is replaced rather than appended to, so a repeated callback does
                    // not duplicate countries. Elements that are not JSON objects are skipped.
                    act.listePays = ArrayList()
                    for (i in 0 until arr.length()) {
                        val tempObj = arr.optJSONObject(i)
                        if (tempObj != null) act.listePays.add(Country(tempObj))
                    }

                    val adapter = CountryAdapter(act.requireContext(), act.listePays, true)
                    act.autoCompleteNationalite.setAdapter(adapter)

                    // Preselect the country whose code is "504"
                    var defaultPosition = -1
                    for (i in act.listePays.indices) {
                        val country = act.listePays[i]
                        if (country.code == "504") {
                            defaultPosition = i
                            break
                        }
                    }
                    // Suggestions appear only after two characters are typed.
                    act.autoCompleteNationalite.threshold = 2
                    // With no match defaultPosition stays -1, so viewModel becomes null and the
                    // field is left without a preselected country.
                    act.viewModel = act.listePays.getOrNull(defaultPosition)
                    // Passing false stops the suggestion dropdown from opening when the preset
                    // text is set.
                    act.autoCompleteNationalite.setText(act.viewModel?.name, false)
                }
            }

            3 -> {
                val arr = obj as JSONArray?
                val act = activityRef as PenalSearchFragment
                if (arr != null && arr.length() > 0) {
                    // The raw array is cached before filtering, so the stored "pfCa" string still
                    // holds every entry. "upCa" records the save time as an ISO-8601 instant.
                    // Nothing is cached when preferences is null.
                    val store = PreferenceStore(act.ctx, 11)
                    val json = arr.toString()
                    val prefs = store.preferences as AppPreferences?
                    if (prefs != null) {
                        val editor = prefs.edit()
                        editor.putString("pfCa", json)
                        editor.putString("upCa", Instant.now().toString())
                        editor.apply()
                    }

                    // Entries are compared to the excluded label ignoring case; every other object
                    // element is kept in server order.
                    act.listCAs = ArrayList()
                    for (i in 0 until arr.length()) {
                        val tempObj = arr.optJSONObject(i)
                        if (tempObj != null) {
                            val ca = Accusation(tempObj)
                            // Leave out the central administration entry
                            if (!"تدبير مركزي".equals(ca.label, ignoreCase = true)) {
                                act.listCAs.add(ca)
                            }
                        }
                    }

                    val ws = act.listCAs
                    // ws and listCAs refer to the same list, so the adapter below is built from
                    // the list as appendGrandchildren leaves it.
                    PenalSearchFragment.appendGrandchildren(ws)
                    act.listCAs = ws
                    act.listCAsAdapter = ModeSpinnerAdapter(act.ctx, ws, 1)
                    act.listCAsAdapter.setDropDownViewResource(R.layout.dropdown_style)
                    act.spinnerCa.setAdapter(act.listCAsAdapter)
                    act.listCAsAdapter.notifyDataSetChanged()

                    // The first entry is selected and loadTpis is called with it, so the dependent
                    // list loads without user input. An empty list leaves selectedCa as it was.
                    if (ws.isNotEmpty()) {
                        act.selectedCa = ws[0]
                        act.spinnerCa.setText(act.selectedCa?.label, false)
                        act.loadTpis(act.selectedCa!!)
                    }
                }
            }

            7 -> {
                val data = obj as JSONObject?
                val act = activityRef as NationalityFragment
                if (data != null) {
                    // optString returns an empty string when "url" is missing, so the activity
                    // still starts, with "aa" empty.
                    val url = data.optString("url")
                    val intent = Intent(act.ctx, ResultatRet::class.java).apply {
                        putExtra("aa", url)
                        putExtra("extras", (act.activity as NavigationDrawer).typeNationalite)
                    }
                    act.startActivity(intent)
                }
            }

            else -> {
                // This branch takes every mode other than 0, 2, 3 and 7.
                val data = obj as JSONObject?
                val act = activityRef as ResultatRet
                if (data != null) {
                    val us = UserData()
                    us.accessToken = data.optString("accessToken")
                    // Without "userInfo" only accessToken is filled. Key casing is mixed ("_FR"
                    // against "_Fr"), so the keys must match the payload exactly.
                    val userInfo = data.optJSONObject("userInfo")
                    if (userInfo != null) {
                        us.addressAr = userInfo.optString("address_Ar")
                        us.addressFr = userInfo.optString("address_Fr")
                        us.birthdate = userInfo.optString("birthdate")
                        us.card_type = userInfo.optString("card_type")
                        us.familyNameAr = userInfo.optString("family_name_Ar")
                        us.familyNameFr = userInfo.optString("family_name_Fr")
                        us.givenNameAr = userInfo.optString("given_name_Ar")
                        us.givenNameFr = userInfo.optString("given_name_Fr")
                        us.givenNameMereAr = userInfo.optString("given_name_mere_Ar")
                        us.givenNameMereFr = userInfo.optString("given_name_mere_FR")
                        us.givenNamePereAr = userInfo.optString("given_name_pere_Ar")
                        us.givenNamePereFr = userInfo.optString("given_name_pere_FR")
                        us.sexe = userInfo.optString("sexe")
                    }
                    // Parent names and Arabic address are cleared for this card type
                    if (us.card_type == "ma-cnie-v1") {
                        us.givenNamePereAr = ""
                        us.givenNameMereAr = ""
                        us.givenNamePereFr = ""
                        us.givenNameMereFr = ""
                        us.addressAr = ""
                    }
                    // The delivery mode is always EE here; only the nationality type comes from
                    // the activity.
                    val mode = ModeLivraison.EE
                    val typeNat = act.typeNat
                    val intent = Intent(act, NationaliteStepperActivity::class.java)
                    intent.putExtra("MODE_LIVRAISON", mode)
                    intent.putExtra("TYPE_NATIONALITE", typeNat)
                    intent.putExtra("us", us)
                    act.startActivity(intent)
                }
            }
        }
    }
}
