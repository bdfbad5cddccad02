package libr;

/** Base of AbstractPanel (an unidentified library type); declares nothing. */
public abstract class BaseSheet {
}
