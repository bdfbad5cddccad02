package libr;

/** Stands for constraintlayout-core analyzer DimensionDependency: a run's size, with its wrap value. */
public class DimensionDependency extends DependencyNode {
    public int wrapValue;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
