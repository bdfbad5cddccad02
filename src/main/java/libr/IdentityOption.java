package libr;

/** One identity-document type of the RC natural-person search: code 156, 157 or 158 and its label. */
public class IdentityOption {
    public String code;
    public String label;

    public String getDisplayName() {
        return label;
    }

    /** The text a drop-down field shows once this entry is picked. */
    @Override
    public String toString() {
        return label;
    }
}
