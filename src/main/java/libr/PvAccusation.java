package libr;

import java.io.Serializable;

/** One accusation of a traffic-violation report: its label and the legal article. */
public final class PvAccusation implements Serializable {
    public String label;
    public String detail;
}
