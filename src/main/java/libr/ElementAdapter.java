/*
 * TypeAdapter that keeps a declared type and a CaseFormatter beside a delegate adapter. It writes
 * each value by handing the writer and the value, unchanged, to that delegate, whatever the
 * value's runtime class.
 */
package libr;

import java.io.IOException;
import java.lang.reflect.Type;
import com.google.gson.stream.JsonWriter;

/** Stands for gson TypeAdapterRuntimeTypeWrapper: writes an element with its declared adapter. */
public final class ElementAdapter extends TypeAdapter {
    public final Type type;
    public final CaseFormatter context;
    public final TypeAdapter delegate;

    public ElementAdapter(Type type, CaseFormatter context, TypeAdapter delegate) {
        this.type = type;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }
}
