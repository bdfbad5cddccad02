package libr;

import java.util.List;

// Stands for kotlin.collections.EmptyList; INSTANCE is the real one.
public final class EmptyList {

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
