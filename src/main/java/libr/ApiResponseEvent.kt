package libr

import org.json.JSONObject
import java.io.Serializable

/**
 * The natural person found by an RC search (GetRCPPInfo), passed to the result screen as
 * "ResultExtraitRCPP". The reply must be a JSON object; its keys are the field names, and a
 * missing key gives "".
 */
class ApiResponseEvent(response: Any?) : Serializable {
    @JvmField var dateDebutActivite: String?
    @JvmField var activite: String?
    @JvmField var nom: String?
    @JvmField var prenom: String?
    @JvmField var nationalite: String?
    @JvmField var numRc: String?
    @JvmField var etatRc: String?

    init {
        val json = response as JSONObject
        dateDebutActivite = json.optString("dateDebutActivite")
        activite = json.optString("activite")
        nom = json.optString("nom")
        prenom = json.optString("prenom")
        nationalite = json.optString("nationalite")
        numRc = json.optString("numRc")
        etatRc = json.optString("etatRc")
    }
}
