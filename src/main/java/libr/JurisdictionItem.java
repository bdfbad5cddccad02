package libr;

/** One court of the RC search dropdown (GetJuridictionByType): its code and its label. */
public class JurisdictionItem {
    public String code;
    public String label;

    public String getDisplayName() {
        return label;
    }

    public String getName() {
        return label;
    }

    /** The text a drop-down field shows once this entry is picked. */
    @Override
    public String toString() {
        return label;
    }
}
