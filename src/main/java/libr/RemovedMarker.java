/*
 * Immutable wrapper marking a LockFreeNode as removed; toString prints the wrapped node.
 */
package libr;

public final class RemovedMarker {

    public final LockFreeNode payload;

    public RemovedMarker(LockFreeNode payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.payload + ']';
    }
}
