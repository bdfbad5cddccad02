/*
 * Builds a case record from a JSON object and serializes it back through CaseFormatter. The
 * constructor reads scalar fields with org.json's opt accessors, which return defaults instead of
 * throwing on missing keys. It then fills parties and dossiersPenal only when their arrays are
 * present and non-empty, so either list can stay null. dossierList is filled separately by
 * loadDossiers, which parseDiligences calls, and the number accessors all read registrationHeader.
 */
package libr;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProcesVerbal extends BaseModel {

    public long numericId;
    public final String nature;
    public final String registrationDate;

    public final String registrationHeader;
    public final String objet;

    public String nomJuridiction;

    public ArrayList parties;
    public ArrayList dossiersPenal;
    public ArrayList dossierList;
    public final String sourceProcesVerbal;

    public ProcesVerbal(JSONObject json) {
        super();
        // A zero from optInt, as for a missing key, falls back to optLong, and both give 0 when
        // the key is absent, so numericId ends at 0 in that case.
        numericId = json.optInt("id");
        if (numericId == 0L) numericId = json.optLong("id");
        this.id = numericId;
        json.optInt("idJuridiction");
        this.nature = json.optString("natureProcesVerbal");
        this.registrationDate = json.optString("dateEnregistrementString");
        String numero = json.optString("numeroPVComplet");
        Intrinsics.checkNotNullExpressionValue(numero, "optString(...)");
        this.registrationHeader = numero;
        this.objet = json.optString("objet");
        this.nomJuridiction = json.optString("nomJuridiction");
        this.title = json.optString("dateSauvegarde");
        this.sourceProcesVerbal = json.optString("sourceProcesVerbal");
        JSONObject lastDiligence = json.optJSONObject("lastDiligence");
        if (lastDiligence != null) {
            lastDiligence.optString("dateDiligenceString");
            lastDiligence.optString("objetDiligence");
            lastDiligence.optString("modeleDiligence");
        }
        // Each object element becomes a CaseDocument, and optJSONObject skips non-object entries
        // by returning null; an absent or empty array leaves parties null rather than empty.
        JSONArray array = json.optJSONArray("parties");
        if (array != null) {
            if (array.length() > 0) {
                this.parties = new ArrayList();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = array.optJSONObject(i);
                    if (obj != null) {
                        CaseDocument currentDiligence = new CaseDocument(obj);
                        ArrayList parties = this.parties;
                        Intrinsics.checkNotNull(parties);
                        parties.add(currentDiligence);
                    }
                }
            }
        }
        // Same rule as for parties: each object entry becomes a DossierItem, and a missing or
        // empty listDossierPenal leaves dossiersPenal null.
        JSONArray dossierPenal = json.optJSONArray("listDossierPenal");
        if (dossierPenal != null) {
            if (dossierPenal.length() > 0) {
                this.dossiersPenal = new ArrayList();
                int length2 = dossierPenal.length();
                for (int j = 0; j < length2; j++) {
                    JSONObject obj2 = dossierPenal.optJSONObject(j);
                    if (obj2 != null) {
                        DossierItem dossier = new DossierItem(obj2);
                        ArrayList dossiersPenal = this.dossiersPenal;
                        Intrinsics.checkNotNull(dossiersPenal);
                        dossiersPenal.add(dossier);
                    }
                }
            }
        }
    }

    /**
     * A new CaseFormatter is made for each call, so nothing is kept between serializations.
     */
    @Override
    public final String toJson() {
        return new CaseFormatter().format(this);
    }

    /**
     * Returns registrationHeader when it is non-null; otherwise it passes the JSON key name to
     * Intrinsics for the uninitialized-property error.
     */
    public final String getNumeroComplet() {
        String str = this.registrationHeader;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("numeroPVComplet");
        return null;
    }

    /**
     * Builds a fresh list of DiligenceModel from the array's object entries, but only for a
     * non-null, non-empty array; otherwise the previous dossierList is kept. A second call with a
     * non-empty array replaces the earlier list instead of appending to it.
     */
    public final void loadDossiers(JSONArray array) {
        if (array != null) {
            if (array.length() > 0) {
                this.dossierList = new ArrayList();

                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        DiligenceModel diligence = new DiligenceModel(object);
                        ArrayList list = this.dossierList;
                        Intrinsics.checkNotNull(list);
                        list.add(diligence);
                    }
                }
            }
        }
    }

    /** The full PV number, as the favourites card and the PV tab read it. */
    public final String getNumber() {
        return getNumeroComplet();
    }

    public final String getNumero() {
        return getNumeroComplet();
    }

    /** The diligences of a stored favourite ("listDiligences"). */
    public final void parseDiligences(JSONArray array) {
        loadDossiers(array);
    }
}
