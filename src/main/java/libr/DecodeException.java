package libr;

/** Stands for zxing NotFoundException (its shared instance). */
public final class DecodeException extends Exception {
    public static final DecodeException instance = new DecodeException();

    private DecodeException() {
        super(null, null, false, false);
    }
}
