package libr;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Stands for kotlinx.coroutines.Dispatchers.
public final class C2ttJzmYLWcoOUg {

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher WGIXDPamoacI4Z7 = Dispatchers.getIO();

    private C2ttJzmYLWcoOUg() {
    }
}
