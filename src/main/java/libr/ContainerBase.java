package libr;

/** Base of LayoutBase (an unidentified library type); declares nothing. */
public abstract class ContainerBase {
}
