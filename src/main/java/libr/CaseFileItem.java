package libr;

import java.io.Serializable;

/** A dossier row (adapter types 6, 7 and 8): name, value and label fill the row's three texts. */
public class CaseFileItem implements Serializable {
    public String name;
    public String value;
    public String label;
}
