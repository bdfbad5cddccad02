package libr;

/** Collects DecisionEntry items (an unidentified R8 role). */
public interface ItemCollector {
    void add(DecisionEntry entry);
}
