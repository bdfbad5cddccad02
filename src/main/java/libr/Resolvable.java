package libr;

/** Stands for constraintlayout-core analyzer Dependency (a node that can be updated); declares nothing used. */
public interface Resolvable {
}
