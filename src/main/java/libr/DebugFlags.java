package libr;

/** Stands for AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES (off by default). */
public final class DebugFlags {
    public static boolean captureCauses;
}
