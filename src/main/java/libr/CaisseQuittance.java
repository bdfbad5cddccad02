/*
 * Builds a cash-office receipt from a JSON object, reading each field from the key of the same
 * name.
 */
package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** A cash-office receipt (quittance); JSON keys are the field names. */
public final class CaisseQuittance implements Serializable {
    public String juridiction;
    public String caisseTpi;
    public String numeroQuittance;
    public String effectuePar;
    public String aunomDe;
    public double montant;
    public String objet;

    public CaisseQuittance(JSONObject json) {
        // A missing key leaves the field null, not empty.
        juridiction = json.optString("juridiction", null);
        caisseTpi = json.optString("caisseTpi", null);
        numeroQuittance = json.optString("numeroQuittance", null);
        effectuePar = json.optString("effectuePar", null);
        aunomDe = json.optString("aunomDe", null);
        // A missing or non-numeric montant becomes 0.0, so an absent amount cannot be told apart
        // from a zero one.
        montant = json.optDouble("montant", 0.0);
        objet = json.optString("objet", null);
    }
}
