package libr;

import java.io.Serializable;

/**
 * Base of the case models that can be saved as favourites (civil case, penal case, complaint, PV,
 * notification-execution case). Serializable, so a model travels in an Intent or a Bundle.
 */
public class BaseModel implements Serializable {
    /** The case id from the API; favourites are matched on it. */
    public long id;
    /** The date the case was saved as a favourite (key "dateSauvegarde"); shown on its card. */
    public String title;

    /** The model's JSON form; the subclasses override it. */
    public String describe() {
        return new CaseFormatter().format(this);
    }

    public String toJson() {
        return describe();
    }

    public String toJson2() {
        return describe();
    }
}
