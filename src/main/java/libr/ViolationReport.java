/*
 * Builds a serializable record from one JSON object: text fields are read with optString, and the
 * accusations and diligences arrays become lists of PvAccusation and PvDecisionItem objects. Any
 * JSON failure, such as a missing array, is rethrown unchecked through sneakyThrow, so the
 * constructor declares no exceptions.
 */
package libr;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViolationReport implements Serializable {

    public final String numeroPv;

    public final String jurisdictionName;

    public final String proprietaireName;

    public final String conducteurName;

    public final String dateInfraction;

    public final String lieuInfraction;

    public final String etatPv;

    public final String etatPaiement;

    public final ArrayList accusations;

    public final ArrayList diligences;

    public ViolationReport(JSONObject json) {
        try {
            // optString gives an empty string rather than null for an absent key, so these text
            // fields are never null.
            String numero = json.optString("numeroPVInfraction");
            this.numeroPv = numero;

            String juridiction = json.optString("nomJuridiction");
            this.jurisdictionName = juridiction;

            String proprietaire = json.optString("nomProp");
            this.proprietaireName = proprietaire;

            String conducteur = json.optString("nomCond");
            this.conducteurName = conducteur;

            String date = json.optString("dateInfractionStr");
            this.dateInfraction = date;

            String lieu = json.optString("lieuInfraction");
            this.lieuInfraction = lieu;

            String etat = json.optString("etatPv");
            this.etatPv = etat;

            String paiement = json.optString("etatPaiement");
            this.etatPaiement = paiement;

            // getJSONArray throws when the key is missing or not an array, so both arrays must be
            // present; an empty array leaves the field null rather than an empty list.
            JSONArray accusationsArray = json.getJSONArray("accusations");
            if (accusationsArray != null && accusationsArray.length() > 0) {
                ArrayList accusationList = new ArrayList();
                this.accusations = accusationList;
                int length = accusationsArray.length();
                int i = 0;
                while (i < length) {
                    ArrayList list = this.accusations;
                    // Entries that are not JSON objects are skipped, so the list can be shorter
                    // than the array.
                    JSONObject item = accusationsArray.optJSONObject(i);
                    if (item != null) {
                        PvAccusation accusation = new PvAccusation();
                        String libelle = item.optString("libelleAr");
                        accusation.label = libelle;
                        String article = item.optString("articleJuridique");
                        accusation.detail = article;
                        if (list != null) {
                            list.add(accusation);
                        }
                    }
                    i++;
                }
            } else {
                this.accusations = null;
            }
            // Same rule as accusations: present but empty gives null.
            JSONArray diligencesArray = json.getJSONArray("diligences");
            if (diligencesArray != null && diligencesArray.length() > 0) {
                ArrayList diligenceList = new ArrayList();
                this.diligences = diligenceList;
                int diligenceCount = diligencesArray.length();
                for (int index = 0; index < diligenceCount; index++) {
                    ArrayList list = this.diligences;
                    JSONObject item = diligencesArray.optJSONObject(index);
                    if (item != null) {
                        // Each entry maps dateDiligenceStr to date, finalite to decision and
                        // dateProchaineAudienceStr to nextDecision.
                        PvDecisionItem decision = new PvDecisionItem();
                        String dateDiligence = item.optString("dateDiligenceStr");
                        decision.date = dateDiligence;
                        String finalite = item.optString("finalite");
                        decision.decision = finalite;
                        String dateAudience = item.optString("dateProchaineAudienceStr");
                        decision.nextDecision = dateAudience;
                        if (list != null) {
                            list.add(decision);
                        }
                    }
                }
                // Returning after filling the list keeps the null assignment below for the empty
                // case only, as a final field may be assigned once.
                return;
            }
            this.diligences = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
