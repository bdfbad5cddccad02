/*
 * A node holding one position value of a run, with lists of what it depends on and which nodes it
 * feeds; resolve fixes the value once.
 */
package libr;

import java.util.ArrayList;
import java.util.List;

/** Stands for constraintlayout-core analyzer DependencyNode: a resolvable position of a run. */
public class DependencyNode implements Resolvable {
    public final WidgetRun run;
    public final List<Resolvable> dependencies = new ArrayList<>();
    public final List<DependencyNode> targets = new ArrayList<>();
    public int margin;
    public int type;
    public int value;
    public boolean resolved;
    public DimensionDependency dimensionDependency;

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        // Only the first call takes effect, so a resolved node keeps its first value and later
        // values are dropped.
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
    }
}
