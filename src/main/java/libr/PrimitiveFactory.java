package libr;

public final class PrimitiveFactory extends DecisionCollector {


    public PrimitiveFactory(DecisionHost host) {
        super(host);
    }

    @Override
    public final ApiClient create(KeyMaterial backing) {
        return new ApiClient(8, new PagerController(new KeyMaterialWrapper(backing)));
    }
}
