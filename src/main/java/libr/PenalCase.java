package libr;

import org.json.JSONArray;
import org.json.JSONObject;

/** A penal case rebuilt from a saved favourite: the CourtCase, under the names the favourites list reads. */
public final class PenalCase extends CourtCase {
    public String nomJuridiction;

    public PenalCase(JSONObject json) {
        super(json);
        this.nomJuridiction = courtName;
    }

    public void parseParties(JSONArray array) {
        loadDocuments(array);
    }

    public void parseJudgements(JSONArray array) {
        loadJudgments(array);
    }

    /** Given the same "listJugements" array as parseJudgements; the judgments are read once more. */
    public void parseJudgementDetails(JSONArray array) {
        loadJudgments(array);
    }

    public String getNumber() {
        return getFileNumber();
    }

    public String getType() {
        return getCaseNature();
    }
}
