/*
 * Gson type adapter that writes a Map as a JSON object. Each key is turned into a name with
 * String.valueOf, and each value is written through the value ElementAdapter built in the
 * constructor. Only writing is defined here.
 */
package libr;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.ObjectConstructor;

public final class MapTypeAdapter extends TypeAdapter {
    public final ObjectConstructor<Object> mapConstructor;
    public final ElementAdapter valueAdapter;

    public MapTypeAdapter(ObjectConstructor<Object> objectConstructor, CaseFormatter caseFormatter,
                                Type type, TypeAdapter typeAdapter, Type type2, TypeAdapter typeAdapter2) {
        this.mapConstructor = objectConstructor;
        new ElementAdapter(type, caseFormatter, typeAdapter);
        this.valueAdapter = new ElementAdapter(type2, caseFormatter, typeAdapter2);
    }

    @Override
    public final void write(JsonWriter jsonSink, Object obj) throws IOException {
        Map map = (Map) obj;
        // A null map writes JSON null rather than an empty object.
        if (map == null) {
            jsonSink.nullValue();
            return;
        }
        // getClass() throws NullPointerException if the constructor is null, before any output is
        // written.
        this.mapConstructor.getClass();
        ElementAdapter valueAdapter = this.valueAdapter;
        jsonSink.beginObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A null key becomes the name "null", and keys with the same string form, such as
            // Integer 1 and String "1", produce duplicate names.
            jsonSink.name(String.valueOf(entry.getKey()));
            valueAdapter.write(jsonSink, entry.getValue());
        }
        jsonSink.endObject();
    }
}
