package libr;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx Dispatchers under the app's name. */
public abstract class AppDefaults {

    /** Dispatchers.Default, the context the penal search's resume task runs in. */
    public static final CoroutineDispatcher DEFAULT_STYLE = Dispatchers.getDefault();
    /** The copy's second dispatcher; which one it was is not in the code, and nothing reads it. */
    public static final CoroutineDispatcher DEFAULT_SPEC = Dispatchers.getUnconfined();
}
