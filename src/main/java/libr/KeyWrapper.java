package libr;

/** Wraps the KeyMaterial of ToggleCollector on every other call. */
public class KeyWrapper {
    public final KeyMaterial key;

    public KeyWrapper(KeyMaterial key) {
        this.key = key;
    }
}
