package libr;

/** Base of EmptyCaseRecord (an unidentified library type); declares nothing. */
public class CaseRecord {
}
