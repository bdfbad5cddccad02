/*
 * State owner contract that also reports whether it has been dismissed.
 */
package libr;

public interface DismissableStateOwner extends StateBase {
    public boolean isDismissed();
}
