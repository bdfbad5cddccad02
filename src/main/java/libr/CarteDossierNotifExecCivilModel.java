package libr;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A notification or civil-execution dossier (Kotlin callers also name it ConfigResponse): the
 * dossier's fields, its diligences (decisions) and its parties. JSON keys are the field names;
 * "id" above 0 means the dossier was found.
 */
public final class CarteDossierNotifExecCivilModel extends BaseModel {
    public String numeroDossier;
    public String dateEnregistrement;
    public String natureAffaire;
    public String etatDossier;
    public String dateEtatDossier;
    public String numeroDossierCivilOrigine;
    public String numeroDecision;
    public String numeroInaba;
    public String juridictionInaba;
    public String jurisdictionName;
    public String juridictionLabel;
    public String jurisdictionType;
    /* The names the favourites list reads: number, registration date, nature and court. */
    public String number;
    public String registrationDate;
    public String type;
    public String courtName;
    public ArrayList decisions = new ArrayList();
    public ArrayList parties = new ArrayList();

    public CarteDossierNotifExecCivilModel(JSONObject json) {
        id = json.optLong("id");
        numeroDossier = json.optString("numeroDossier", null);
        dateEnregistrement = json.optString("dateEnregistrement", null);
        natureAffaire = json.optString("natureAffaire", null);
        etatDossier = json.optString("etatDossier", null);
        dateEtatDossier = json.optString("dateEtatDossier", null);
        numeroDossierCivilOrigine = json.optString("numeroDossierCivilOrigine", null);
        numeroDecision = json.optString("numeroDecision", null);
        numeroInaba = json.optString("numeroInaba", null);
        juridictionInaba = json.optString("juridictionInaba", null);
        jurisdictionName = json.optString("jurisdictionName", null);
        title = json.optString("dateSauvegarde");
        number = numeroDossier;
        registrationDate = dateEnregistrement;
        type = natureAffaire;
        courtName = jurisdictionName;
    }

    /** The id as an int, as the execution search compares it. */
    public int getDossierId() {
        return (int) id;
    }

    /** A non-empty array of diligence objects replaces the diligences. */
    public void update(JSONArray array) {
        if (array == null || array.length() == 0) {
            return;
        }
        decisions = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                decisions.add(new DiligenceItem(item));
            }
        }
    }

    public void parseDecisions(JSONArray array) {
        update(array);
    }

    /** Reads the parties from the reply's "listeParties" array (the key favourites store). */
    public void updateFromJson(JSONObject json) {
        JSONArray array = json.optJSONArray("listeParties");
        if (array == null || array.length() == 0) {
            return;
        }
        parties = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                parties.add(new PartyItem(item));
            }
        }
    }

    public void parse(JSONObject json) {
        updateFromJson(json);
    }
}
