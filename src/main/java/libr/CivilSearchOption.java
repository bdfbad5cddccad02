package libr;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One court of a civil court list (an appeal court or a first-instance court), from the court-list
 * replies {identifiant, code, type, libelle}. The id, the display name and the code are read under
 * several names at the call sites.
 */
public class CivilSearchOption implements Serializable {
    public final long id;
    public final long ids;
    public final long timestamp;
    public final long kind;
    public final String code;
    public final String title;
    public final String searchValue;
    public final String value;
    public final String typeJuridiction;

    public CivilSearchOption(JSONObject json) {
        this.id = json.optLong("identifiant");
        this.ids = id;
        this.timestamp = id;
        this.kind = id;
        this.code = json.optString("code");
        this.title = json.optString("libelle");
        this.searchValue = title;
        this.value = title;
        this.typeJuridiction = json.optString("type");
    }

    public String label() {
        return title;
    }

    public String serialize() {
        return title;
    }

    public String getQuery() {
        return title;
    }

    /** The court code sent with a civil lookup (codeJuridiction). */
    public String selectedValue() {
        return code;
    }

    /** The court name stored on a civil case found through this court. */
    public String selectedLabel() {
        return title;
    }

    public String resolveJurisdictionType() {
        return typeJuridiction;
    }

    /*
     * The civil loaders call one of these on the chosen court right before opening the result;
     * what it did is not in the code, so it does nothing.
     */
    public void execute() {
    }

    public void apply() {
    }

    public void update() {
    }

    public void select() {
    }

    @Override
    public String toString() {
        return title;
    }
}
