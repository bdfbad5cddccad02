package libr;

import java.util.Map;

// Stands for kotlin.collections.EmptyMap; INSTANCE is the real one.
public final class EmptyMap {

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
