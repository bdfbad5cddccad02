package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** One party of a dossier: its name and its role; JSON keys are the field names. */
public final class PartyItem implements Serializable {
    public String name;
    public String detail;

    public PartyItem(JSONObject json) {
        name = json.optString("name", null);
        detail = json.optString("detail", null);
    }
}
