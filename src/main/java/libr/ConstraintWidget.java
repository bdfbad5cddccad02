package libr;

/** Stands for constraintlayout-core ConstraintWidget as its widget runs read it. */
public class ConstraintWidget {
    public ConstraintWidget parent;
    public WidgetRun horizontalRun;
    public VerticalRun verticalRun;
    public float horizontalScale;
    public float verticalScale;
    public float dimensionRatio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;

    /** Stands for constraintlayout-core VerticalWidgetRun: a run that also has a baseline. */
    public abstract static class VerticalRun extends WidgetRun {
        public final DependencyNode baseline = new DependencyNode(this);

        public VerticalRun(ConstraintWidget widget) {
            super(widget);
        }
    }
}
