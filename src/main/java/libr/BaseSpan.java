/*
 * Abstract SpanMarker base that passes 0 to its JurisdictionMapStub parent.
 */
package libr;

public abstract class BaseSpan extends JurisdictionMapStub implements SpanMarker {

    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
    }

    protected BaseSpan() {
        super(0);
    }
}
