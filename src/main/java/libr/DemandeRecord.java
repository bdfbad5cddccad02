/*
 * Serializable holder for one request's code, description, name, date and an untyped list of
 * items.
 */
package libr;

import java.io.Serializable;
import java.util.ArrayList;

public final class DemandeRecord implements Serializable {

    public ArrayList items;

    public String code;
    public String description;
    public String name;
    public String date;
}
