package libr;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/** gson TypeAdapter, with the write side the copies use (to a gson JsonWriter). */
public abstract class TypeAdapter {
    public abstract void write(JsonWriter out, Object value) throws IOException;
}
