package libr;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A coded referential entry: a commune, a family situation or a document type of the piece list
 * (then pieceType tells which card side or photo it is).
 */
public final class Commune implements Serializable {
    private final String code;
    private final String label;
    private final String pieceType;

    public Commune(JSONObject json) {
        this(json.optString("code"), json.optString("label"), json.optString("pieceType"));
    }

    public Commune(String code, String label, String pieceType) {
        this.code = code;
        this.label = label;
        this.pieceType = pieceType;
    }

    public String getCode() { return code; }

    public String code() { return code; }

    public String getLabel() { return label; }

    public String label() { return label; }

    public String getName() { return label; }

    public String title() { return label; }

    public String getPieceType() { return pieceType; }

    @Override
    public String toString() { return label; }
}
