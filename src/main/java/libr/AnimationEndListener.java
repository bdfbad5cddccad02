/*
 * Waits for a view animation to finish, then ends the container's transition on the view and
 * passes the effect to the operation's complete.
 */
package libr;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/** Ends the view transition and completes the effect once the animation is over. */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final EffectOperation operation;
    public final ViewGroup container;
    public final View view;
    public final Object effect;

    public AnimationEndListener(EffectOperation operation, ViewGroup container, View view, Object effect) {
        this.operation = operation;
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted so both steps run after the current animation and draw callback returns, rather
        // than changing the hierarchy inside it. Ending the transition first lets the container
        // stop drawing the departed view before the operation learns it is done.
        container.post(() -> {
            container.endViewTransition(view);
            operation.complete(effect);
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
