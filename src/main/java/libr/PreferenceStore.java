/*
 * Keeps the favourites in one SharedPreferences file as a single JSON array string, plus one int
 * type code for each saved id. Every read goes through favoritesArray, which parses the whole
 * string again. save, remove and clear read the array, build a new array or an edit, and write it
 * back with apply(), so every change rewrites the whole list. toFavoriteJson and its helpers turn
 * each model kind into the keys its JSON constructor reads, and typeCode records which kind was
 * saved.
 */
package libr;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's SharedPreferences files by kind: 11 the court-tree cache (keys pfCa, upCa), 12 the
 * favourites. Also known as FavoritesStore, PreferencesStore, PreferencesWrapper and
 * DossierPreferences at their call sites.
 *
 * Favourites format (read by FavoritesAdapter): under FAVORITES_KEY a JSON array of the saved models,
 * each with the keys its JSON constructor reads plus "dateSauvegarde"; and for every saved model an
 * int type code under the key "" + id: 10 penal case, 11 complaint, 12 PV, 20 civil case,
 * 30 notification-execution case.
 */
public class PreferenceStore {
    public static final String FAVORITES_KEY = "favoris";
    /**
     * These are the codes stored under the key "" + id; typeCode chooses one from the model class.
     */
    public static final int PENAL_CASE = 10;
    public static final int COMPLAINT = 11;
    public static final int PV = 12;
    public static final int CIVIL_CASE = 20;
    public static final int NOTIF_EXEC_CASE = 30;

    public final SharedPreferences preferences;

    public PreferenceStore(Context context, int kind) {
        // The file name depends only on kind, so two stores of the same kind share a file;
        // Preferences kind 11 opens this same file.
        this.preferences = context.getSharedPreferences(fileName(kind), Context.MODE_PRIVATE);
    }

    public static String fileName(int kind) {
        // Example: kind 11 gives "prefs_juridictions", 12 gives "prefs_favoris", and 7 falls to
        // the default, "prefs_7".
        switch (kind) {
            case 11:
                return "prefs_juridictions";
            case 12:
                return "prefs_favoris";
            default:
                return "prefs_" + kind;
        }
    }

    /** The saved favourites, or null when there are none. */
    public JSONArray favoritesArray() {
        String stored = preferences.getString(FAVORITES_KEY, null);
        // The key is absent before the first save and after clear(); remove() writes "[]" instead,
        // so removing the last favourite yields an empty array, not null.
        if (stored == null) {
            return null;
        }
        try {
            return new JSONArray(stored);
        } catch (JSONException e) {
            // An unreadable string is treated as no favourites; the next save then starts a fresh
            // array and overwrites it.
            return null;
        }
    }

    /**
     * These four aliases each parse the stored string again; none of them caches the result.
     */
    public JSONArray loadFavorites() {
        return favoritesArray();
    }

    public JSONArray getFavorites() {
        return favoritesArray();
    }

    public JSONArray readFavorites() {
        return favoritesArray();
    }

    public JSONArray favoriteDossiers() {
        return favoritesArray();
    }

    public boolean isFavorite(long id) {
        JSONArray favorites = favoritesArray();
        if (favorites != null) {
            for (int i = 0; i < favorites.length(); i++) {
                JSONObject entry = favorites.optJSONObject(i);
                // optLong gives 0 for an entry without "id", so such an entry matches only a query
                // for id 0.
                if (entry != null && entry.optLong("id") == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The type code of a model class (20 civil, 10 penal, 11 complaint, 12 PV, else 30). */
    public static int typeCode(Class<?> modelClass) {
        // The checks run in this order and the first match wins. PenalCase extends CourtCase, so
        // it gets 10, and a class matching none of the four, such as a notification-execution
        // model, gets 30.
        if (CaseFile.class.isAssignableFrom(modelClass)) {
            return CIVIL_CASE;
        }
        if (CourtCase.class.isAssignableFrom(modelClass)) {
            return PENAL_CASE;
        }
        if (Complaint.class.isAssignableFrom(modelClass)) {
            return COMPLAINT;
        }
        if (ProcesVerbal.class.isAssignableFrom(modelClass)) {
            return PV;
        }
        return NOTIF_EXEC_CASE;
    }

    /**
     * Adds the model if it is not saved yet, else removes it. Returns whether it is saved now. The
     * result screens' star calls this.
     */
    public boolean toggle(BaseModel model) {
        if (isFavorite(model.id)) {
            remove(model.id);
            return false;
        }
        // The runtime class is passed, so typeCode sees the concrete subclass.
        save(model, model.getClass());
        return true;
    }

    /**
     * Saves the model, replacing a saved entry with the same id; a replaced entry keeps its saving
     * date. The re-fetch of a civil favourite saves the refreshed case this way.
     */
    public void save(BaseModel model, Class<?> modelClass) {
        // A null model or an id of zero or less is ignored without any message.
        if (model == null || model.id <= 0) {
            return;
        }
        // One try covers all the JSON work, so a failure leaves the stored array unchanged; only
        // model.title may already have been overwritten.
        try {
            // This copies every other entry in order and drops the one with the same id. Example:
            // [A(id 5), B(id 7)] saved again with id 5 gives [B, A'], and A' keeps A's date; a
            // re-saved favourite moves to the end.
            JSONArray old = favoritesArray();
            JSONArray updated = new JSONArray();
            String savedDate = null;
            if (old != null) {
                for (int i = 0; i < old.length(); i++) {
                    JSONObject entry = old.optJSONObject(i);
                    if (entry != null && entry.optLong("id") == model.id) {
                        savedDate = entry.optString("dateSauvegarde", null);
                    } else if (entry != null) {
                        updated.put(entry);
                    }
                }
            }
            // A stored date that is missing or empty is replaced by the current time, formatted
            // day/month/year hour:minute in the French locale.
            if (savedDate == null || savedDate.isEmpty()) {
                savedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).format(new Date());
            }
            // The caller's model is changed here: its title becomes the saving date.
            model.title = savedDate;
            JSONObject json = toFavoriteJson(model);
            // id and date are put after the model JSON is built, so they override any values that
            // toFavoriteJson produced.
            json.put("id", model.id);
            json.put("dateSauvegarde", savedDate);
            updated.put(json);
            // Array and type code go through one editor, so they are applied together; apply()
            // updates memory at once and writes the file in the background.
            preferences.edit()
                    .putString(FAVORITES_KEY, updated.toString())
                    .putInt("" + model.id, typeCode(modelClass))
                    .apply();
        } catch (JSONException e) {
            // A model that cannot be written is not saved.
        }
    }

    /**
     * This is an alias of save.
     */
    public void dispatch(BaseModel model, Class<?> modelClass) {
        save(model, modelClass);
    }

    public void remove(long id) {
        JSONArray old = favoritesArray();
        JSONArray updated = new JSONArray();
        if (old != null) {
            for (int i = 0; i < old.length(); i++) {
                JSONObject entry = old.optJSONObject(i);
                // Null entries are dropped along with the matching id, and the array is written
                // back even when nothing matched.
                if (entry != null && entry.optLong("id") != id) {
                    updated.put(entry);
                }
            }
        }
        preferences.edit().putString(FAVORITES_KEY, updated.toString()).remove("" + id).apply();
    }

    /** Removes every favourite and its type code. */
    public void clear() {
        // Type codes are removed only for the ids the stored array still lists; if the array is
        // unreadable, only the array key goes.
        JSONArray old = favoritesArray();
        SharedPreferences.Editor editor = preferences.edit();
        if (old != null) {
            for (int i = 0; i < old.length(); i++) {
                JSONObject entry = old.optJSONObject(i);
                if (entry != null) {
                    editor.remove("" + entry.optLong("id"));
                }
            }
        }
        editor.remove(FAVORITES_KEY).apply();
    }

    /**
     * The model with the keys its JSON constructor reads, and its detail lists under the keys
     * FavoritesAdapter reads. A model of another area (notification-execution) is written through its
     * own toJson(), its lists moved to those keys.
     */
    static JSONObject toFavoriteJson(BaseModel model) throws JSONException {
        // The Complaint branch and the other-area branch replace this object with their own.
        JSONObject json = new JSONObject();
        if (model instanceof CaseFile) {
            CaseFile c = (CaseFile) model;
            json.put("idDossierCivil", c.civilFileId);
            json.put("libEntite", c.entity);
            json.put("jugeRapporteur", c.reportingJudge);
            json.put("dateEnregistrementDossierDansRegistre", c.registrationDate);
            json.put("typeRequette", c.requestType);
            json.put("numeroCompletDossier1Instance", c.firstInstanceNumber);
            json.put("juridiction1Instance", c.firstInstanceCourt);
            json.put("numeroCompletDossier2Instance", c.secondInstanceNumber);
            json.put("juridiction2Instance", c.secondInstanceCourt);
            json.put("objetDossier", c.subject);
            json.put("libelleDernierJugement", c.lastJudgmentLabel);
            json.put("etatDernierJugement", c.lastJudgmentState);
            json.put("dateDernierJugement", c.lastJudgmentDate);
            json.put("codeJuridiction", c.courtCode);
            json.put("nomJuridiction", c.courtName);
            json.put("isTypeJuridictionSearch", c.isCourtTypeSearch);
            json.put("typeJuridiction", c.courtType);
            JSONArray decisions = new JSONArray();
            // list() turns a null list into an empty one, so a model without decisions saves an
            // empty array. An element of another class makes the cast throw ClassCastException,
            // which save does not catch.
            for (Object o : list(c.decisions)) {
                TextRecord r = (TextRecord) o;
                // Field names do not line up with keys: for example, fourthValue is saved as
                // contenuDecision and thirdValue as dateTimeNextAudience. Both sides must change
                // together.
                decisions.put(new JSONObject()
                        .put("dateTimeDecision", r.firstValue)
                        .put("typeDecision", r.secondValue)
                        .put("contenuDecision", r.fourthValue)
                        .put("dateTimeNextAudience", r.thirdValue));
            }
            json.put("listDecisions", decisions);
            JSONArray parties = new JSONArray();
            for (Object o : list(c.hearings)) {
                PartyItem p = (PartyItem) o;
                parties.put(new JSONObject().put("name", p.name).put("detail", p.detail));
            }
            json.put("listParties", parties);
            JSONArray dossiers = new JSONArray();
            for (Object o : list(c.relatedCases)) {
                DossierItem d = (DossierItem) o;
                dossiers.put(new JSONObject()
                        .put("natureRelation", d.name)
                        .put("numeroDossier", d.value)
                        .put("nomJuridiction", d.label));
            }
            json.put("listDossiers", dossiers);
            JSONArray experts = new JSONArray();
            for (Object o : list(c.missions)) {
                DemandeRecord m = (DemandeRecord) o;
                experts.put(new JSONObject()
                        .put("numeroDossierMI", m.name)
                        .put("libMission", m.code)
                        .put("etatMission", m.description)
                        .put("dateEtatMission", m.date)
                        .put("experts", new JSONArray(list(m.items))));
            }
            json.put("listExpert", experts);
            JSONArray deposits = new JSONArray();
            for (Object o : list(c.deposits)) {
                Deposit d = (Deposit) o;
                deposits.put(new JSONObject()
                        .put("typeDepot", d.addressLine3)
                        .put("numeroDepot", d.depositNumber)
                        .put("dateDepot", d.addressLine6)
                        .put("numeroBordereau", d.addressLine5)
                        .put("dateEnvoieBordereau", d.addressLine7)
                        .put("destinationBordereau", d.addressLine2)
                        .put("deposant", d.addressLine1));
            }
            json.put("listDep", deposits);
        } else if (model instanceof CourtCase) {
            CourtCase c = (CourtCase) model;
            json.put("entite", c.entity);
            json.put("natureAffaire", c.caseNature);
            json.put("dateEnregistrementString", c.registrationDate);
            json.put("numeroDossierComplet", c.fileNumber);
            json.put("nomJuridiction", c.courtName);
            // When there is no last judgment, the key is left out entirely rather than stored as
            // null.
            if (c.lastJudgment != null) {
                json.put("lastJugement", decisionJson(c.lastJudgment));
            }
            // A court case's parties come from its documents list, the list that
            // PenalCase.parseParties fills.
            json.put("parties", partiesJson(c.documents));
            JSONArray judgments = new JSONArray();
            for (Object o : list(c.judgments)) {
                judgments.put(decisionJson((DecisionInfo) o));
            }
            json.put("listJugements", judgments);
        } else if (model instanceof Complaint) {
            // Complaint builds its own favourite JSON; save then adds id and the date.
            json = ((Complaint) model).toFavoriteJson();
        } else if (model instanceof ProcesVerbal) {
            ProcesVerbal pv = (ProcesVerbal) model;
            json.put("natureProcesVerbal", pv.nature);
            json.put("dateEnregistrementString", pv.registrationDate);
            json.put("numeroPVComplet", pv.registrationHeader);
            json.put("objet", pv.objet);
            json.put("nomJuridiction", pv.nomJuridiction);
            json.put("sourceProcesVerbal", pv.sourceProcesVerbal);
            json.put("parties", partiesJson(pv.parties));
            json.put("listDossierPenal", dossiersJson(pv.dossiersPenal));
            json.put("listDiligences", diligencesJson(pv.dossierList));
        } else {
            // For other models, the toJson() string is parsed and two lists are renamed. If
            // "decisions" or "parties" is absent, remove returns null, and org.json's put with a
            // null value removes the key, so no null entry is written.
            json = new JSONObject(model.toJson());
            json.put("listDecisions", json.remove("decisions"));
            json.put("listeParties", json.remove("parties"));
        }
        return json;
    }

    /**
     * Both lastJugement and each listJugements entry use this mapping, so the two share the same
     * keys.
     */
    static JSONObject decisionJson(DecisionInfo d) throws JSONException {
        return new JSONObject()
                .put("dateJugementString", d.value)
                .put("finalite", d.first)
                .put("contenu", d.second)
                .put("numeroSalle", d.third)
                .put("dateProchaineAudienceString", d.fourth)
                .put("libelleJugement", d.label)
                .put("numeroJugement", d.count);
    }

    /**
     * Court cases and PVs share this writer; each element must be a CaseDocument.
     */
    static JSONArray partiesJson(ArrayList parties) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object o : list(parties)) {
            CaseDocument p = (CaseDocument) o;
            array.put(new JSONObject().put("name", p.name).put("description", p.description));
        }
        return array;
    }

    /** Dossiers of a complaint or a PV, with the keys of DossierItem(JSONObject). */
    static JSONArray dossiersJson(ArrayList dossiers) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object o : list(dossiers)) {
            // Each DossierItem's name, value and label map to these keys, in that order.
            DossierItem d = (DossierItem) o;
            array.put(new JSONObject()
                    .put("natureAffaire", d.name)
                    .put("dateEnregistrementString", d.value)
                    .put("numeroDossierComplet", d.label));
        }
        return array;
    }

    static JSONArray diligencesJson(ArrayList diligences) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object o : list(diligences)) {
            // The diligence date comes from the item's viewType field, its model from value and
            // its subject from name.
            JudgmentItem d = (JudgmentItem) o;
            array.put(new JSONObject()
                    .put("dateDiligenceString", d.viewType)
                    .put("modeleDiligence", d.value)
                    .put("objetDiligence", d.name));
        }
        return array;
    }

    static ArrayList list(ArrayList list) {
        // A non-null list is returned as it is, not copied.
        return list == null ? new ArrayList() : list;
    }
}
