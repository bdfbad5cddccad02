package libr;

import com.google.gson.Gson;

/** Gson under the app's name: toJson, serialize and format give an object's JSON text. */
public class CaseFormatter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public String format(Object value) {
        return gson.toJson(value);
    }
}
