package libr;

import java.io.IOException;
import java.lang.reflect.Type;

/** Stands for gson TypeAdapterRuntimeTypeWrapper: writes an element with its declared adapter. */
public final class ElementAdapter extends lnNCXXD2Q2p1W0y {
    public final Type type;
    public final CaseFormatter context;
    public final lnNCXXD2Q2p1W0y delegate;

    public ElementAdapter(Type type, CaseFormatter context, lnNCXXD2Q2p1W0y delegate) {
        this.type = type;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void write(JsonSink out, Object value) throws IOException {
        delegate.write(out, value);
    }
}
