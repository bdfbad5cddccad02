/*
 * Base for one axis of a constraint widget's layout. Each run owns start and end dependency nodes
 * plus a dimension dependency, all pointing back to it. The static helpers map an anchor's target
 * to the matching node on the target widget's runs, and connect links nodes both ways so a node
 * knows what it depends on and what depends on it. applyConstraint places the run once both target
 * nodes are resolved: it first settles the size for constraint-driven widgets, then sets start and
 * end using the widget's bias. Subclasses supply resolve, update, layout and isComplete.
 */
package libr;

public abstract class WidgetRun implements Resolvable {
    public int chainIndex;
    public RunGroup runGroup;
    public boolean resolved;
    public int matchMode;
    /**
     * The value 3 means the size follows the constraints, and matchMode then picks how that size
     * is derived in applyConstraint.
     */
    public int dimensionBehavior;
    public int orientation;
    public final DimensionDependency dimension;
    public final DependencyNode start;
    public final DependencyNode end;
    public ConstraintWidget widget;
    /**
     * Orientation starts at 1, which the helpers read as the vertical axis, and 0 as horizontal.
     */
    public WidgetRun(ConstraintWidget widget) {
        chainIndex = 0;
        resolved = false;
        orientation = 1;
        dimension = new DimensionDependency(this);
        start = new DependencyNode(this);
        end = new DependencyNode(this);
        this.widget = widget;
    }

    /**
     * The start node depends on end, with the margin kept on start, while end lists start as a
     * target so it can reach its dependents.
     */
    public static void connect(DependencyNode start, DependencyNode end, int margin) {
        start.dependencies.add(end);
        start.margin = margin;
        end.targets.add(start);
    }

    /**
     * The orientation picks the target widget's horizontal or vertical run. Anchor types 1 and 2
     * map to that run's start, types 3 and 4 map to its end, and any other type gives null, as
     * does an anchor with no target.
     */
    public static DependencyNode getTargetNode(ConstraintAnchor anchor, int orientation) {
        final ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        final ConstraintWidget owner = target.owner;
        final WidgetRun run = (orientation == 0) ? owner.horizontalRun : owner.verticalRun;
        DependencyNode dependencyNode = null;
        switch (DialogFactory.getAnchorType(target.type)) {
            case 1:
            case 2: {
                dependencyNode = run.start;
                break;
            }
            case 3:
            case 4:
            {
                dependencyNode = run.end;
                break;
            }

        }
        return dependencyNode;
    }

    /**
     * Here the anchor type alone picks both the axis and the side: 1 and 3 give the horizontal
     * start and end, 2 and 4 the vertical start and end, and 5 the vertical baseline. Other types
     * give null.
     */
    public static DependencyNode getTargetDependency(ConstraintAnchor anchor) {
        final ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        final ConstraintWidget owner = target.owner;
        int anchorType = DialogFactory.getAnchorType(target.type);
        DependencyNode dependency = null;
        switch (anchorType) {
            case 1: {
                dependency = owner.horizontalRun.start;
                break;
            }
            case 2: {
                dependency = owner.verticalRun.start;
                break;
            }
            case 3: {
                dependency = owner.horizontalRun.end;
                break;
            }
            case 4: {
                dependency = owner.verticalRun.end;
                break;
            }
            case 5: {
                dependency = owner.verticalRun.baseline;
                break;
            }
        }
        return dependency;
    }

    public abstract void resolve();
    public abstract void update();
    public abstract void layout();

    public abstract boolean isComplete();

    /**
     * Reports 0 until the dimension has been resolved.
     */
    public long getResolvedLength() {
        return (dimension.resolved) ? dimension.value : 0L;
    }

    /**
     * Nothing happens until both target nodes are resolved. For example, with targets at 0 and 200
     * and margins of 10, start is 10, end is 190 and the available span is 180.
     */
    public final void applyConstraint(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        final DependencyNode startRun = getTargetDependency(startAnchor);
        final DependencyNode endRun = getTargetDependency(endAnchor);

        if (startRun.resolved && endRun.resolved) {
            int start = startRun.value + startAnchor.getMargin();
            int end = endRun.value - endAnchor.getMargin();

            int diff = end - start;
            // behaviour 3: the size is taken from the constraints
            if (!dimension.resolved && dimensionBehavior == 3) {
                switch (matchMode) {
                    case 0: {
                        // Mode 0 fills the span, clamped to the widget's limits.
                        dimension.resolve(clampDimension(diff, orientation));
                        break;
                    }
                    case 1: {
                        // Mode 1 uses the wrap size but never more than the span, so a wrap of 250
                        // against a span of 180 resolves to 180.
                        dimension.resolve(Math.min(clampDimension(dimension.wrapValue, orientation), diff));
                        break;
                    }
                    // Mode 2 takes a fraction of the parent's size once that size is resolved: a
                    // parent of 400 with a scale of 0.25 gives (int)(100 + 0.5) = 100.
                    case 2: {
                        DimensionDependency parentRun;
                        final ConstraintWidget parent = widget.parent;
                        if (parent != null) {
                            parentRun = ((orientation == 0) ? parent.horizontalRun : parent.verticalRun).dimension;
                            if (parentRun.resolved) {
                                float value;
                                if (orientation == 0) {
                                    value = widget.horizontalScale;
                                } else {
                                    value = widget.verticalScale;
                                }
                                int value2 = (int) (parentRun.value * value + 0.5f);
                                dimension.resolve(clampDimension(value2, orientation));
                            }
                        }
                        break;
                    }
                    // Mode 3 derives the size from the other axis through dimensionRatio, unless
                    // both axes are ratio-driven. For example, a width of 300 with a ratio of 1.5
                    // gives a height of (int)(200 + 0.5) = 200.
                    case 3: {
                        final WidgetRun horizontalRun = widget.horizontalRun;
                        int dimensionBehavior = horizontalRun.dimensionBehavior;
                        boolean matchedRatio = false;
                        if (dimensionBehavior == 3 && horizontalRun.matchMode == 3) {
                            final WidgetRun verticalRun = widget.verticalRun;
                            if (verticalRun.dimensionBehavior == 3 && verticalRun.matchMode == 3) {
                                matchedRatio = true;
                            }
                        }
                        if (!matchedRatio) {
                            WidgetRun reference = ((orientation == 0) ? widget.verticalRun : horizontalRun);
                            final DimensionDependency referenceDimension = reference.dimension;
                            if (!referenceDimension.resolved) {
                                break;
                            }
                            final float ratio = widget.dimensionRatio;
                            int dimensionRatioSided = ((orientation == 1)
                                    ? (int)((referenceDimension.value / ratio) + 0.5f)
                                    : (int)((referenceDimension.value * ratio) + 0.5f));
                            dimension.resolve(dimensionRatioSided);
                        }
                        break;
                    }
                }
            }
            // Without a size, the positions cannot be placed, so start and end stay unresolved.
            if (!dimension.resolved) {
                return;
            }
            // An exact fit puts the nodes directly at the margin-adjusted ends.
            if (dimension.value == diff) {
                this.start.resolve(start);
                this.end.resolve(end);
                return;
            }
            float bias = (orientation == 0) ? widget.horizontalBias : widget.verticalBias;
            // When both anchors share one node, the run is centred on it. A node at 100 with a
            // size of 40 gives start (int)(100.5 - 20) = 80 and end 120.
            if (startRun == endRun) {
                start = startRun.value;
                end = endRun.value;
                bias = 0.5f;
            }
            // The leftover space is split by the bias. With start 10, end 190, size 100 and bias
            // 0.5, start is (int)(10.5 + 40) = 50 and end is 150.
            this.start.resolve((int)(start + 0.5f + (end - start - dimension.value) * bias));
            this.end.resolve(this.start.value + dimension.value);
        }
    }

    /**
     * The start node depends on the end node and on this run's own dimension. The margin is stored
     * in its type field, and the passed dimension keeps the start node both as a target and as its
     * dimensionDependency.
     */
    public final void connectWithDimension(DependencyNode startNode, DependencyNode endNode, int margin, DimensionDependency dimension) {
        startNode.dependencies.add(endNode);
        startNode.dependencies.add(this.dimension);
        startNode.type = margin;
        startNode.dimensionDependency = dimension;
        endNode.targets.add(startNode);
        dimension.targets.add(startNode);
    }

    /**
     * Without a positive maximum, the size is raised to the minimum: a minWidth of 50 turns 30
     * into 50. With a positive maximum, the result is min(max, dimension), so a maxWidth of 200
     * turns 300 into 200.
     */
    public final int clampDimension(int dimension, int orientation) {
        int clampDimension;
        if (orientation == 0) {
            final int maxDimension = widget.maxWidth;
            clampDimension = Math.max(widget.minWidth, dimension);
            if (maxDimension > 0) {
                clampDimension = Math.min(maxDimension, dimension);
            }
            if (clampDimension == dimension) {
                return dimension;
            }
        }
        else {
            final int maxDimension = widget.maxHeight;
            clampDimension = Math.max(widget.minHeight, dimension);
            if (maxDimension > 0) {
                clampDimension = Math.min(maxDimension, dimension);
            }
            if (clampDimension == dimension) {
                return dimension;
            }
        }
        return clampDimension;
    }
}
