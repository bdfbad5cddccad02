package libr;

import org.json.JSONObject;

/** One diligence of a complaint or a PV, read with the keys of the PV's lastDiligence. */
public final class DiligenceModel extends JudgmentItem {
    public DiligenceModel(JSONObject json) {
        viewType = json.optString("dateDiligenceString");
        value = json.optString("modeleDiligence");
        name = json.optString("objetDiligence");
    }
}
