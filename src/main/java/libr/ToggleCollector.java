/*
 * Alternates client creation: each createClient call flips toggled, so the first call uses the
 * plain key and every second call wraps it in KeyWrapper.
 */
package libr;

public final class ToggleCollector extends DecisionCollector {

    public boolean toggled;

    public ToggleCollector(DecisionHost host) {
        super(host);
    }

    @Override
    public final ApiClient createClient(KeyMaterial key) {
        if (this.toggled) {
            this.toggled = false;
            return new ApiClient(8, new PagerController(new KeyWrapper(key)));
        }
        this.toggled = true;
        return new ApiClient(8, new PagerController(key));
    }
}
