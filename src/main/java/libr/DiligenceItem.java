/*
 * Reads one diligence record from JSON, copying eight string keys of the same names into its
 * fields.
 */
package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** One diligence (notification step) of a notification or execution dossier; JSON keys are the field names. */
public final class DiligenceItem implements Serializable {
    public String name;
    public String mode;
    public String date;
    public String decisionDate;
    public String withdrawalDate;
    public String deliveryDate;
    public String certificateReturnDate;
    public String receiver;

    public DiligenceItem(JSONObject json) {
        // With a null fallback, a missing key leaves the field null instead of an empty string,
        // unlike the plain optString calls in DecisionInfo.
        name = json.optString("name", null);
        mode = json.optString("mode", null);
        date = json.optString("date", null);
        decisionDate = json.optString("decisionDate", null);
        withdrawalDate = json.optString("withdrawalDate", null);
        deliveryDate = json.optString("deliveryDate", null);
        certificateReturnDate = json.optString("certificateReturnDate", null);
        receiver = json.optString("receiver", null);
    }
}
