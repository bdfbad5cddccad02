/*
 * A Serializable reference entry built from one JSON object, keeping its numeric identifier, code
 * and Arabic label. Its string form is the Arabic label, so lists that call toString display that
 * label.
 */
package libr;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReferenceItem implements Serializable {
    public final int identifier;
    public final String code;
    public final String labelAr;

    public ReferenceItem(JSONObject jsonObject) {
        this.identifier = jsonObject.optInt("identifiant");
        String optString = jsonObject.optString("libelle_Ar");
        // org.json optString returns "" for a missing key, so the null fallbacks here only guard
        // against a null return.
        this.labelAr = optString == null ? "" : optString;
        // The French label is read and discarded.
        jsonObject.optString("libelle_Fr");
        optString = jsonObject.optString("code");
        this.code = optString != null ? optString : "";
    }
    @Override
    public final String toString() {
        return getLabelAr();
    }
    public final String getLabelAr() {
        String str = this.labelAr;
        if (str != null) {
            return str;
        }
        // The helper throws, and throw null marks this path as ending.
        Intrinsics.throwUninitializedPropertyAccessException("libelleAr");
        throw null;
    }

}
