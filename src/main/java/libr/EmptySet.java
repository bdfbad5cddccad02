package libr;

import java.util.Set;

// Stands for kotlin.collections.EmptySet; INSTANCE is the real one.
public final class EmptySet {

    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
