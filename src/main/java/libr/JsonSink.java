package libr;

import com.google.gson.stream.JsonWriter;
import java.io.Writer;

/** gson JsonWriter under the name the copies use. */
public class JsonSink extends JsonWriter {
    public JsonSink(Writer out) {
        super(out);
    }
}
