package libr;

import java.io.Serializable;

import org.json.JSONObject;

/** A country of the nationality referential: its code, its name and its nationality label. */
public final class Country implements Serializable {
    private final String code;
    private final String name;
    /** The nationality label ("Marocaine" for Morocco); also shown as displayName. */
    public final String nationalite;
    public final String displayName;
    private final int id;

    public Country(JSONObject json) {
        this(json.optString("code"), json.optString("name"), json.optString("nationalite"), json.optInt("id"));
    }

    public Country(String code, String name, String nationalite, int id) {
        this.code = code;
        this.name = name;
        this.nationalite = nationalite;
        this.displayName = nationalite;
        this.id = id;
    }

    public String getCode() { return code; }

    public String getName() { return name; }

    public String name() { return name; }

    public int id() { return id; }

    public String getLabel() { return nationalite; }

    public String getAlternateName() { return nationalite; }

    public String getAltName() { return nationalite; }

    @Override
    public String toString() { return name; }
}
