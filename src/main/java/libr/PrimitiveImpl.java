package libr;

/** The primitive PrimitiveWrapperFactory wraps to (an unidentified Tink primitive); declares nothing. */
public class PrimitiveImpl {
}
