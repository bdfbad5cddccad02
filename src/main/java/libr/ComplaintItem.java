package libr;

import org.json.JSONObject;

/** A dossier opened from a complaint. */
public final class ComplaintItem extends DossierItem {
    public ComplaintItem(JSONObject json) {
        super(json);
    }
}
