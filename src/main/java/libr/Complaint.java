/*
 * Reads a complaint from lookup or favourite JSON and writes it back in favourite form. The
 * constructor copies the scalar fields, takes the save date as title, and turns each of the four
 * arrays into a list of typed detail models. toFavoriteJson writes the same keys back, so a saved
 * favourite can be read again by this constructor. The four lists are public and may be replaced
 * after parsing, and the court chosen on the search screen stands in when the JSON gave no court.
 */
package libr;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A complaint (plainte), from the "pL" lookup (also named PlainteModel and InfractionResults at
 * its call sites). Its four detail lists are filled by the detail loads: items the diligences
 * ("pLDil"), result the parties ("pLPrt"), records the PVs ("plst"), dossiers the dossiers ("lstDo").
 * A saved favourite carries them under listDiligences, parties, listPv and listDossiers.
 */
public class Complaint extends BaseModel {
    public String nomJuridiction;
    public final String number;
    public final String registration;
    public final String nature;
    public String objet;
    /** The court chosen on the search screen (its display name). */
    public String accusations;

    public ArrayList<Object> items;
    public ArrayList<Object> result;
    public ArrayList<Object> records;
    public ArrayList<Object> dossiers;

    public Complaint(JSONObject json) {
        // optLong and optString do not throw on a missing key: id becomes 0 and each string field
        // becomes the empty string, so these fields are not null after parsing.
        this.id = json.optLong("id");
        this.nomJuridiction = json.optString("nomJuridiction");
        this.number = json.optString("numeroPlainteComplet");
        this.registration = json.optString("dateEnregistrementString");
        this.nature = json.optString("naturePlainte");
        this.objet = json.optString("objet");
        this.title = json.optString("dateSauvegarde");
        JSONArray array = json.optJSONArray("listDiligences");
        // A missing or empty array leaves the list null rather than empty, so getDecisions,
        // getParties and getPvs can return null.
        if (array != null && array.length() > 0) {
            items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so a list can hold fewer entries
                // than its array, and it stays an empty list if no entry was an object.
                if (o != null) {
                    items.add(new DiligenceModel(o));
                }
            }
        }
        array = json.optJSONArray("parties");
        if (array != null && array.length() > 0) {
            result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    result.add(new CaseDocument(o));
                }
            }
        }
        array = json.optJSONArray("listPv");
        if (array != null && array.length() > 0) {
            records = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    records.add(new VerbalRecord(o));
                }
            }
        }
        array = json.optJSONArray("listDossiers");
        if (array != null && array.length() > 0) {
            dossiers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    dossiers.add(new ComplaintItem(o));
                }
            }
        }
    }

    /* The complaint's fields under the names its readers use. */
    public final String prefix() {
        return number;
    }

    public final String getNumber() {
        return number;
    }

    public final String registrationDate() {
        return registration;
    }

    public final String getRegistrationDate() {
        return registration;
    }

    public final String applicationIdentifier() {
        return nature;
    }

    public final String getType() {
        return nature;
    }

    public final ArrayList<Object> getDecisions() {
        return items;
    }

    public final ArrayList<Object> getParties() {
        return result;
    }

    public final ArrayList<Object> getPvs() {
        return records;
    }

    /** The favourite form: the constructor's keys and the four lists. */
    final JSONObject toFavoriteJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A complaint read without nomJuridiction holds the empty string, so the saved court falls
        // back to accusations, the name chosen on the search screen. If that is also null, put
        // stores nothing under the key.
        String court = nomJuridiction;
        if (court == null || court.isEmpty()) {
            court = accusations;
        }
        json.put("nomJuridiction", court);
        json.put("numeroPlainteComplet", number);
        json.put("dateEnregistrementString", registration);
        json.put("naturePlainte", nature);
        json.put("objet", objet);
        json.put("listDiligences", PreferenceStore.diligencesJson(items));
        json.put("parties", PreferenceStore.partiesJson(result));
        JSONArray pvs = new JSONArray();
        for (Object o : PreferenceStore.list(records)) {
            // The constructor adds only VerbalRecord entries to records, and this cast relies on
            // that for anything later placed in the public list.
            VerbalRecord r = (VerbalRecord) o;
            pvs.put(new JSONObject()
                    .put("numeroPVComplet", r.pvNumber)
                    .put("dateEnregistrementString", r.registrationDate)
                    .put("natureProcesVerbal", r.verbalNature)
                    .put("objet", r.subject));
        }
        json.put("listPv", pvs);
        json.put("listDossiers", PreferenceStore.dossiersJson(dossiers));
        return json;
    }
}
