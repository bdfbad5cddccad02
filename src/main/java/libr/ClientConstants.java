package libr;

/** R8 residue: a static int read by ServiceRequest (no known writer). */
public final class ClientConstants {
    public static int accountAccessorVersion;
}
