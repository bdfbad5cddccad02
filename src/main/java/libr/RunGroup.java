package libr;

/** Stands for constraintlayout-core analyzer RunGroup; declares nothing used. */
public class RunGroup {
}
