/*
 * Serializable record of a verbal report, filled from the JSON keys of a server object.
 */
package libr;

import java.io.Serializable;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class VerbalRecord implements Serializable {
    public final String registrationDate;
    public final String verbalNature;
    public final String subject;
    public final String pvNumber;

    /**
     * optString gives an empty string for any missing key, so absent fields become empty strings,
     * not null.
     */
    public VerbalRecord(JSONObject json) {
        this.registrationDate = json.optString("dateEnregistrementString");
        this.verbalNature = json.optString("natureProcesVerbal");
        this.subject = json.optString("objet");
        String opt = json.optString("numeroPVComplet");
        // Only the report number is checked for null, and the check throws if optString ever
        // returned null.
        Intrinsics.checkNotNullExpressionValue(opt, "optString(...)");
        this.pvNumber = opt;
    }
}
