package libr;

import androidx.collection.SimpleArrayMap;

/** The compat-listener to platform-listener map stored in a view's unhandled-key tag. */
public final class KeyListenerTag extends SimpleArrayMap<Object, Object> {
    public KeyListenerTag(int capacity) {
        super(capacity);
    }
}
