/*
 * One execution dossier read from a JSON object, field by field, under keys that match the field
 * names. Text fields use a null fallback, so an absent key gives null rather than an empty string.
 * The two amounts go through number, which turns a missing or non-numeric value into null. The
 * class implements Serializable so instances can be written out with Java serialization.
 */
package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** One execution-against-insurer dossier; JSON keys are the field names. */
public final class ExecAssuranceResult implements Serializable {
    public String numeroDossier;
    public String libelleAffaire;
    public String numeroInaba;
    public String libelleJuridictionOrigine;
    public Double montantTotal;
    public String commentaire;
    public String demandeur;
    public String assurance;
    /**
     * The only final field. It is set once in the constructor and read through dateDiligence().
     */
    private final String dateDiligence;
    public String libelleTypeDiligence;
    public Double montantOrigine;
    public String numBarHawala;
    public String dateEnvoiHawala;
    public String dateDepotCDG;
    public String numPosteRecommandee;
    public String numOrdre;

    public ExecAssuranceResult(JSONObject json) {
        numeroDossier = json.optString("numeroDossier", null);
        libelleAffaire = json.optString("libelleAffaire", null);
        numeroInaba = json.optString("numeroInaba", null);
        libelleJuridictionOrigine = json.optString("libelleJuridictionOrigine", null);
        montantTotal = number(json, "montantTotal");
        commentaire = json.optString("commentaire", null);
        demandeur = json.optString("demandeur", null);
        assurance = json.optString("assurance", null);
        dateDiligence = json.optString("dateDiligence", null);
        libelleTypeDiligence = json.optString("libelleTypeDiligence", null);
        montantOrigine = number(json, "montantOrigine");
        numBarHawala = json.optString("numBarHawala", null);
        dateEnvoiHawala = json.optString("dateEnvoiHawala", null);
        dateDepotCDG = json.optString("dateDepotCDG", null);
        numPosteRecommandee = json.optString("numPosteRecommandee", null);
        numOrdre = json.optString("numOrdre", null);
    }

    public String dateDiligence() {
        return dateDiligence;
    }

    /** The number under key, or null when it is absent, null or not a number. */
    private static Double number(JSONObject json, String key) {
        // optDouble gives NaN when the key is missing or cannot be read as a number. For example,
        // "montantTotal": 1500 gives 1500.0, while a missing key gives NaN and then null.
        double d = json.optDouble(key);
        return Double.isNaN(d) ? null : d;
    }
}
