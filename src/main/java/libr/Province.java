package libr;

import java.io.Serializable;
import java.util.ArrayList;

/** A province of the nationality referential with its communes. */
public final class Province implements Serializable {
    public String arabicName = "";
    public ArrayList<Commune> communes = new ArrayList<>();

    public String getName() { return arabicName; }

    @Override
    public String toString() { return arabicName; }
}
