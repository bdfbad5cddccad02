package libr;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One judgment of a penal case: value the date, first the finality, second the content, third the
 * hearing room, fourth the next hearing date. For the case's last judgment, label and count are shown
 * as "count  label".
 */
public final class DecisionInfo implements Serializable {
    public String value;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String label;
    public Integer count;

    public DecisionInfo(JSONObject json) {
        value = json.optString("dateJugementString");
        first = json.optString("finalite");
        second = json.optString("contenu");
        third = json.optString("numeroSalle");
        fourth = json.optString("dateProchaineAudienceString");
        label = json.optString("libelleJugement");
        count = json.optInt("numeroJugement");
    }
}
