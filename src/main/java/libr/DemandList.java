package libr;

import java.io.Serializable;
import java.util.ArrayList;

/** The documents of one RC request, passed to DataRcActivity as "extra_assdemandEtatDM". */
public class DemandList implements Serializable {
    public ArrayList<Object> items;

    public ArrayList<Object> getDemands() {
        return items;
    }
}
