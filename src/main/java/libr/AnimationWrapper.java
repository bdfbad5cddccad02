/*
 * Wraps one animation in a set that also holds the parent and the child view it animates, for code
 * that needs both when the animation ends.
 */
package libr;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/** Stands for androidx.fragment FragmentAnim.EndViewTransitionAnimation: runs an animation on a child. */
public class AnimationWrapper extends AnimationSet {
    public final ViewGroup parent;
    public final View child;

    public AnimationWrapper(Animation animation, ViewGroup parent, View child) {
        // The false argument lets the added animation keep its own interpolator instead of the
        // set's.
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(animation);
    }
}
