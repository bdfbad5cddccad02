package libr;

/** Stands for constraintlayout-core ConstraintAnchor: its type, owner, target and margin. */
public class ConstraintAnchor {
    public androidx.constraintlayout.solver.widgets.ConstraintAnchor.Type type;
    public ConstraintWidget owner;
    public ConstraintAnchor target;
    public int margin;

    public int getMargin() {
        return margin;
    }
}
