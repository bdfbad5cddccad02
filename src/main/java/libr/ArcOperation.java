package libr;

/** Stands for material ShapePath.ArcShadowOperation: the shadow step of an arc. */
public class ArcOperation {
    public final ArcSegment arc;

    public ArcOperation(ArcSegment arc) {
        this.arc = arc;
    }
}
