/*
 * Serializable holder for company registry fields, filled once from a JSONObject whose keys differ
 * from the field names. A null JSON leaves every field null.
 */
package libr;

import java.io.Serializable;

import org.json.JSONObject;

public final class CompanyInfo implements Serializable {
    public String rcNumber;
    public Double capital;
    public String denomination;
    public String legalForm;
    public String iceNumber;
    public String activity;
    public String activityStartDate;
    public String rcStatus;

    public CompanyInfo(JSONObject json) {
        if (json != null) {
            // optDouble yields NaN, not null, when the key is missing or not numeric, so capital
            // is NaN for any non-null json lacking it.
            this.capital = json.optDouble("capital");
            // Missing string keys take optString's default instead of null.
            this.denomination = json.optString("denom");
            this.rcStatus = json.optString("etatRC");
            this.legalForm = json.optString("forme");
            this.iceNumber = json.optString("ice");
            this.activity = json.optString("activite");
            this.activityStartDate = json.optString("dateDebutActivite");
            this.rcNumber = json.optString("numRC");
        }
    }
}
