package libr;

/**
 * Stands for the gms "delegate created" listener. Kind 23 (MapReadyHelper): keeps the delegate on
 * the helper and runs the callbacks deferred until then.
 */
public final class ErrorListener {
    public final int kind;
    public final Object owner;

    public ErrorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void dispatch(Object delegate) {
        if (kind == 23) {
            MapReadyHelper helper = (MapReadyHelper) owner;
            helper.mapDelegate = (MapDelegate) delegate;
            if (helper.deferred != null) {
                for (Object callback : helper.deferred) {
                    ((DeferredCallback) callback).invoke();
                }
                helper.deferred.clear();
            }
            helper.savedState = null;
        }
    }
}
