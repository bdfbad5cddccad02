package libr;

import java.io.Serializable;

/** One decision (diligence) of a traffic-violation report. */
public final class PvDecisionItem implements Serializable {
    public String date;
    public String decision;
    public String nextDecision;
}
