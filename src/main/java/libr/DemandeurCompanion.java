package libr;

/** The static companion of Demandeur; it has no members. */
public final class DemandeurCompanion {
}
