package libr;

/** Wraps the KeyMaterial of PrimitiveFactory. */
public class KeyMaterialWrapper {
    public final KeyMaterial backing;

    public KeyMaterialWrapper(KeyMaterial backing) {
        this.backing = backing;
    }
}
