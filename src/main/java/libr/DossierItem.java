package libr;

import org.json.JSONObject;

/**
 * A dossier linked to a case. For a civil case's related cases name is the relation nature, value
 * the case number and label the court. For the dossiers of a complaint or a PV name is the nature,
 * value the registration date and label the full number (keys as in the penal dossier).
 */
public class DossierItem extends CaseFileItem {
    public DossierItem() {
    }

    public DossierItem(JSONObject json) {
        name = json.optString("natureAffaire");
        value = json.optString("dateEnregistrementString");
        label = json.optString("numeroDossierComplet");
    }
}
