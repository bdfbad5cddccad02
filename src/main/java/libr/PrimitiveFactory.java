/*
 * A DecisionCollector subclass whose createClient builds an ApiClient with 8 around
 * PagerController wrapping KeyMaterialWrapper(backing).
 */
package libr;

public final class PrimitiveFactory extends DecisionCollector {


    public PrimitiveFactory(DecisionHost host) {
        super(host);
    }

    @Override
    public final ApiClient createClient(KeyMaterial backing) {
        return new ApiClient(8, new PagerController(new KeyMaterialWrapper(backing)));
    }
}
