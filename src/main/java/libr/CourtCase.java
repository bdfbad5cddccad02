/*
 * Builds a court case model from a JSON object by copying its text fields and an optional latest
 * judgment. Callers can then attach judgment, document and appeal lists from separate JSON arrays.
 * Each load method replaces its list with a new one only when it is given a non-empty array, so
 * those list fields stay null until loaded. The getters and toString return the stored strings and
 * fail through Intrinsics if a field is null, and toJson2 hands the whole object to CaseFormatter
 * to serialize.
 */
package libr;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourtCase extends BaseModel {
    /**
     * Raw list of RequestInfo entries filled by loadAppeals; it stays null until that method
     * receives a non-empty array.
     */
    public ArrayList appeals;
    /**
     * Holds the DecisionInfo entries from loadJudgments, kept apart from lastJudgment, which the
     * constructor reads from the case JSON itself.
     */
    public ArrayList judgments;
    public DecisionInfo lastJudgment;

    public String courtName;

    /**
     * Holds the CaseDocument entries from loadDocuments and is null until they are loaded.
     */
    public ArrayList documents;

    public final String caseNature;
    public final String entity;
    public final String fileNumber;

    public final String registrationDate;

    public CourtCase(JSONObject jSONObject) {
        super();
        int optInt = jSONObject.optInt("id");
        this.id = (long) optInt;
        if (((long) optInt) == 0) {
            this.id = jSONObject.optLong("id");
        }
        // The id finally kept is the long value of "id", so values beyond the int range survive; a
        // missing key gives 0.
        this.id = jSONObject.optLong("id");
        // For a missing key, optString returns a default string rather than null, so these final
        // fields are set even when the JSON lacks the key.
        String optString = jSONObject.optString("entite");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        this.entity = optString;
        String optString2 = jSONObject.optString("natureAffaire");
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        this.caseNature = optString2;
        String optString3 = jSONObject.optString("dateEnregistrementString");
        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
        this.registrationDate = optString3;
        String optString4 = jSONObject.optString("numeroDossierComplet");
        Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
        this.fileNumber = optString4;
        jSONObject.optInt("idJuridiction");
        String optString5 = jSONObject.optString("nomJuridiction");
        Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
        this.courtName = optString5;
        // The title field inherited from BaseModel carries the "dateSauvegarde" value.
        this.title = jSONObject.optString("dateSauvegarde");
        // lastJudgment is set only when the key holds a JSON object; otherwise it stays null.
        JSONObject optJSONObject = jSONObject.optJSONObject("lastJugement");
        if (optJSONObject != null) {
            this.lastJudgment = new DecisionInfo(optJSONObject);
        }
    }

    @Override
    public final String toString() {
        String str = this.courtName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nomJuridiction");
        throw null;
    }

    public final void loadJudgments(JSONArray jSONArray) {
        // A null or empty array returns before the list is replaced, so a list loaded earlier is
        // kept; a non-empty array discards it for a new list.
        if (jSONArray == null || jSONArray.length() <= 0) {
            return;
        }
        this.judgments = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            // Entries that are not JSON objects give null here and are skipped, so the list can be
            // shorter than the array.
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                DecisionInfo decisionInfo = new DecisionInfo(optJSONObject);
                ArrayList arrayList = this.judgments;
                if (arrayList != null) {
                    arrayList.add(decisionInfo);
                }
            }
        }
    }

    public final void loadDocuments(JSONArray jSONArray) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return;
        }
        this.documents = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                CaseDocument caseDocument = new CaseDocument(optJSONObject);
                ArrayList arrayList = this.documents;
                if (arrayList != null) {
                    arrayList.add(caseDocument);
                }
            }
        }
    }

    public final void loadAppeals(JSONArray jSONArray) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return;
        }
        this.appeals = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                RequestInfo appeal = new RequestInfo();
                // Each appeal is stored as a RequestInfo: numeroDossier goes in key,
                // juridictionAppel in detail and dateEnregistrement in value.
                appeal.key = optJSONObject.optString("numeroDossier");
                appeal.detail = optJSONObject.optString("juridictionAppel");
                appeal.value = optJSONObject.optString("dateEnregistrement");

                ArrayList arrayList = this.appeals;
                if (arrayList != null) {
                    arrayList.add(appeal);
                }
            }
        }
    }

    @Override
    public final String toJson2() {
        // Serialization is delegated to CaseFormatter, and the not-null check raises if it returns
        // null.
        String json = new CaseFormatter().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Each getter returns its field and throws through Intrinsics, naming the JSON key, when the
     * field is null; the throw null after it is never reached.
     */
    public final String getCaseNature() {
        String str = this.caseNature;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("natureAffaire");
        throw null;
    }

    public final String getEntity() {
        String str = this.entity;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entite");
        throw null;
    }

    public final String getFileNumber() {
        String str = this.fileNumber;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("numeroDossierComplet");
        throw null;
    }

    public final String getRegistrationDate() {
        String str = this.registrationDate;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateEnregistrementString");
        throw null;
    }
}
