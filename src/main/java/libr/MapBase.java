package libr;

/** Base of OrderedRegistry (an unidentified library type); declares nothing. */
public abstract class MapBase {
}
