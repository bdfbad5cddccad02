/*
 * Declares one accessor through which implementers supply a CoordinatorBehavior.
 */
package libr;

public interface BehaviorProvider {
    CoordinatorBehavior getBehavior();
}
