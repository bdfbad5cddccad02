/*
 * When an animation ends, releases the animated view from the container's view transition and
 * resets the view's state on a pop. It then completes the effect operation held in transitionInfo.
 */
package libr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final boolean isPop;
    public final EffectOperation operation;
    public final View viewToAnimate;
    public final TransitionInfo transitionInfo;

    public FragmentTransitionListener(ViewGroup container, View viewToAnimate, boolean isPop, EffectOperation operation, TransitionInfo transitionInfo) {
        this.container = container;
        this.viewToAnimate = viewToAnimate;
        this.isPop = isPop;
        this.operation = operation;
        this.transitionInfo = transitionInfo;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        Intrinsics.checkNotNullParameter(anim, "anim");
        // Runs first, so the view has left the container's transition before the operation is
        // completed below.
        this.container.endViewTransition(this.viewToAnimate);
        if (this.isPop) {
            View viewToAnimate = this.viewToAnimate;
            Intrinsics.checkNotNullExpressionValue(viewToAnimate, "viewToAnimate");
            DialogHelper.resetViewState(this.operation.type, viewToAnimate, this.container);
        }
        // Completes the operation stored in transitionInfo.holder, not the operation field; the
        // cast assumes the holder's value is an EffectOperation.
        EffectOperation operation = (EffectOperation) this.transitionInfo.holder.value;
        operation.complete(this.transitionInfo);
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.operation);
        }
    }
}
