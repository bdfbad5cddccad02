package libr;

import java.util.ArrayList;
import java.util.List;

/** Stands for the gms map-fragment delegate binder; it keeps the callbacks handed to it. */
public final class ProviderHandle {
    public final List<MapCallback> callbacks = new ArrayList<>();
}
