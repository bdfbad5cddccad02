package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** One party of a penal case, complaint or PV: its name and its role (description). */
public final class CaseDocument implements Serializable {
    public final String name;
    public final String description;

    public CaseDocument(JSONObject json) {
        name = json.optString("name");
        description = json.optString("description");
    }

    public String name() {
        return name;
    }
}
