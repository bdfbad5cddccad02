/*
 * A TransitionOperation that runs its controller's transition in one fixed direction, with a child
 * back-stack check before backward moves.
 */
package libr;

import java.util.ArrayList;

public final class DirectionalTransition implements TransitionOperation {
    public final int direction;
    public final TransitionController owner;

    public DirectionalTransition(TransitionController transitionController, int direction) {
        this.owner = transitionController;
        this.direction = direction;
    }

    @Override
    public final boolean canTransition(ArrayList arrayList, ArrayList arrayList2) {
        BaseFragment baseFragment = this.owner.fragment;
        // Only a negative direction checks the child back stack. A successful pop returns false
        // without calling performTransition.
        if (baseFragment != null && this.direction < 0 && baseFragment.getChildFragmentManager().popBackStackImmediate()) {
            return false;
        }
        return this.owner.performTransition(arrayList, arrayList2, this.direction, 1);
    }
}
