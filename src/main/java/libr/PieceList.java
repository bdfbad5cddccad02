package libr;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The document list of one request case: the parent identity choices ("parentsPieces") and the
 * other documents ("pieces"). "identificationPieces" is read but not used by the screens.
 */
public final class PieceList implements Serializable {
    /** The parent identity choices; also named options. */
    public final ArrayList<Commune> items;
    public final ArrayList<Commune> options;
    /** The other documents; also named documents. */
    public final ArrayList<Commune> allItems;
    public final ArrayList<Commune> documents;
    public final ArrayList<Commune> identificationItems;

    public PieceList(JSONObject json) {
        identificationItems = read(json.optJSONArray("identificationPieces"));
        items = options = read(json.optJSONArray("parentsPieces"));
        allItems = documents = read(json.optJSONArray("pieces"));
    }

    private static ArrayList<Commune> read(JSONArray array) {
        if (array == null) return null;
        ArrayList<Commune> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) list.add(new Commune(o));
        }
        return list;
    }

    public ArrayList<Commune> getPieceList() { return items; }

    public ArrayList<Commune> getDocuments() { return allItems; }
}
