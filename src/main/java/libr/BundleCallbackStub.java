package libr;

/** JurisdictionMapStub type 3: a binder stub that hands Bundle calls to its BundleCallbackHost methods. */
public abstract class BundleCallbackStub extends JurisdictionMapStub implements BundleCallbackHost {
    protected BundleCallbackStub() {
        super(3);
    }
}
