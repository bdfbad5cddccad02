package libr;

/** Holder of the key a DecisionCollector passes to ApiClient(8, ...) (an unidentified R8 role). */
public class PagerController {
    public final Object key;

    public PagerController(Object key) {
        this.key = key;
    }
}
