package libr;

/** Stands for the gms IOnMapReadyCallback stub (JurisdictionMapStub type 2) bound to its owner. */
public abstract class MapHost extends JurisdictionMapStub {
    public final Object instance;

    protected MapHost(Object instance) {
        super(2);
        this.instance = instance;
    }
}
