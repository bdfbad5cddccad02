package libr;

import java.io.Serializable;

/** A diligence row (adapter types 2 and 3): viewType holds the date, value the model, name the content. */
public class JudgmentItem implements Serializable {
    public String viewType;
    public String value;
    public String name;
}
