package libr;

/** Marker of FlagHolder2 (an unidentified library interface); declares nothing. */
public interface Flaggable {
}
