package libr;

/**
 * Marker type (an R8 merge of several library interfaces); carries no members.
 */
public interface ChildHandle {
}
