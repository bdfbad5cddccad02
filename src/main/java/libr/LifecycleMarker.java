/*
 * Marker interface that adds no members to DismissableStateOwner.
 */
package libr;

public interface LifecycleMarker extends DismissableStateOwner {
}
