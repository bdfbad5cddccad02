package libr;

/** R8 residue: a static int read by ActivityCreationGuard (no known writer). */
public final class AppConstants {
    public static int callbackFlags;
}
