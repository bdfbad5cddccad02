package libr;

import java.io.Serializable;

/**
 * A plain serializable holder; all three fields are public and may be null.
 */
public final class RequestInfo implements Serializable {

    public String key;
    public String value;
    public String name;
    /** An appeal's court (the penal case's appeals tab). */
    public String detail;

}
