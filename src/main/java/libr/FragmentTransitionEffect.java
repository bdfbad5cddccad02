/*
 * Runs a view animation for a fragment operation and reports the operation as complete. onStart
 * takes one of three paths: it completes at once when the operation can be skipped; it plays the
 * animation and completes immediately; or, in mode 1, it wraps the animation and holds the view in
 * a view transition, which onCancel can stop and end.
 */
package libr;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class FragmentTransitionEffect extends FragmentEffectBase {
    public final EffectInfo operation;

    public FragmentTransitionEffect(EffectInfo operationInfo) {
        this.operation = operationInfo;
    }

    @Override // libr.FragmentEffectBase
    public final void onCancel(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        EffectInfo effectInfo = this.operation;
        EffectOperation operation = effectInfo.effect;
        View viewInfo = operation.info.view;
        viewInfo.clearAnimation();
        // Pairs with startViewTransition in onStart, so container stops holding on to the view.
        container.endViewTransition(viewInfo);
        operation.complete(this);
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }

    @Override // libr.FragmentEffectBase
    public final void onStart(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        EffectInfo operationInfo = this.operation;
        boolean canSkip = operationInfo.canSkip();
        EffectOperation operation = operationInfo.effect;
        if (canSkip) {
            operation.complete(this);
            return;
        }
        Context context = container.getContext();
        View view = operation.info.view;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ApiClient animation = operationInfo.requireAnimation(context);
        // Both the holder and its animation must be present. If either is missing, an
        // IllegalStateException is thrown instead of completing.
        if (animation == null) {
            throw new IllegalStateException("Required value was null.");
        }
        Animation animation2 = (Animation) animation.animation;
        if (animation2 == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // For any mode other than 1, the operation is completed right after the animation starts,
        // not when it ends.
        if (operation.mode != 1) {
            view.startAnimation(animation2);
            operation.complete(this);
            return;
        }
        // Keeps the view drawn in container while it animates, even if it is removed; onCancel
        // ends this transition.
        container.startViewTransition(view);
        Animation animation1 = new AnimationWrapper(animation2, container, view);
        // On this path complete is not called here; the listener receives the operation,
        // container, view and this effect.
        animation1.setAnimationListener(new AnimationEndListener(operation, container, view, this));
        view.startAnimation(animation1);
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }
}
