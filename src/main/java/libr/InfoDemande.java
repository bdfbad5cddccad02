/*
 * Reads a nationality request once, at construction, from a JSON object into final fields. Missing
 * string keys become empty strings through optString. A missing applicant object leaves demandeur
 * null. The decisions list keeps only array entries that are JSON objects.
 */
package libr;

import com.landetix.service.demandeNationalite.Demandeur;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** A nationality request as GetInfoDemande returns it. */
public final class InfoDemande implements Serializable {
    public final String numDemande;
    public final Demandeur demandeur;
    public final String juridiction;
    /** Never null; "" when the request is not paid. */
    public final String datePaiement;
    /** "NON_PAYE" or "PAYE". */
    public final String etatPaiement;
    public final String paiementCode;
    public final ArrayList<ResultItem> decisions = new ArrayList<>();

    public InfoDemande(JSONObject json) {
        numDemande = json.optString("numDemande");
        JSONObject applicant = json.optJSONObject("demandeur");
        demandeur = applicant != null ? new Demandeur(applicant) : null;
        juridiction = json.optString("juridiction");
        datePaiement = json.optString("datePaiement");
        etatPaiement = json.optString("etatPaiement");
        paiementCode = json.optString("paiementCode");
        JSONArray list = json.optJSONArray("decisions");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                // Entries that are not objects, such as numbers or nulls, are skipped, so
                // decisions can be shorter than the array; an absent array leaves it empty.
                if (o != null) decisions.add(new ResultItem(o));
            }
        }
    }
}
