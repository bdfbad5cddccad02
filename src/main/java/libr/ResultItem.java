package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** One decision on a nationality request: its date, the observation and the status. */
public final class ResultItem implements Serializable {
    public final String date;
    public final String observation;
    private final String status;

    public ResultItem(JSONObject json) {
        date = json.optString("date");
        observation = json.optString("observation");
        status = json.optString("status");
    }

    /** Never null ("" when absent). */
    public String getStatus() { return status; }
}
