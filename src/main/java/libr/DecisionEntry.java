package libr;

/** An item a DecisionCollector collects (an unidentified R8 role); declares nothing. */
public class DecisionEntry {
}
