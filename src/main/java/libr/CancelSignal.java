/*
 * Wraps an optional CancellationException and offers two static shared instances built in the
 * class initializer. The boolean constructor argument is not kept, so the two shared instances
 * differ only by identity.
 */
package libr;

import java.util.concurrent.CancellationException;

public final class CancelSignal {

    public final CancellationException cancellation;

    /**
     * Both are null whenever DebugFlags.captureCauses was set at class load, so callers must check
     * before use.
     */
    public static CancelSignal falseInstance;
    public static CancelSignal trueInstance;

    static {
        CancelSignal cancelSignal;
        CancelSignal cancelSignal2;
        // Shared instances are only created when causes are not captured
        if (DebugFlags.captureCauses) {
            cancelSignal = null;
            cancelSignal2 = null;
        } else {
            cancelSignal = new CancelSignal(false, null);
            CancelSignal cancelSignal3 = new CancelSignal(true, null);
            cancelSignal2 = cancelSignal3;
        }
        falseInstance = cancelSignal;
        trueInstance = cancelSignal2;
    }

    public CancelSignal(boolean z, CancellationException cancellationException) {
        this.cancellation = cancellationException;
    }
}
