/*
 * An AnimatorListenerAdapter whose end, start and cancel callbacks do different work for each
 * kind, with target and extra holding the objects that kind casts them to. Kind 0 closes a drawer
 * at once. Kind 1 restores a view and hides an expanded image. Kind 2 keeps an AnimatorHolder's
 * running set in step with its animators. Every other kind restores a faded view. Only kind 2
 * overrides start and only kind 1 overrides cancel; the other kinds fall back to the adapter's
 * empty defaults there.
 */
package libr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * target and extra must match the casts of the chosen kind. The argument order is target,
     * kind, extra.
     */
    public AnimationListener(Object target, int i, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 2 only: the holder goes into extra and the list into target, the reverse of the
     * argument order.
     */
    public AnimationListener(AnimatorHolder holder, AnimatorList animators) {
        this.kind = 2;
        this.extra = holder;
        this.target = animators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                NavigationView navigationView = (NavigationView) this.extra;
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                drawerLayout.closeDrawer(navigationView, false);
                // The drawer is closed with animation off, so it shuts in one step, and then the
                // scrim colour is set to this fixed value.
                drawerLayout.setScrimColor(-1728053248);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((View) this.target).setAlpha(1f);
                NationaliteConfirmationFragment nationaliteConfirmationFragment = (NationaliteConfirmationFragment) this.extra;
                nationaliteConfirmationFragment.getExpandedImageView().setVisibility(View.GONE);
                nationaliteConfirmationFragment.setCurrentAnimator(null);
                return;
            case 2:
                AnimatorList animatorList = (AnimatorList) this.target;
                // An ended animator leaves both the list and the holder's running set, which
                // matches the add in onAnimationStart. The set therefore holds only animators that
                // have started but not yet ended.
                animatorList.remove(animator);
                ((AnimatorHolder) this.extra).runningAnimators.remove(animator);
                return;
            default:
                FadeTarget fadeTarget = (FadeTarget) this.target;
                fadeTarget.holder.setAlpha(1f);
                // The fade holder goes back to full opacity before the extra view is restored.
                TransitionUtil.restore((View) this.extra);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Animator.cancel calls onAnimationCancel and then onAnimationEnd, so kind 1 does this
        // reset twice. The steps repeat with no further effect.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((View) this.target).setAlpha(1f);
                NationaliteConfirmationFragment nationaliteConfirmationFragment = (NationaliteConfirmationFragment) this.extra;
                nationaliteConfirmationFragment.getExpandedImageView().setVisibility(View.GONE);
                nationaliteConfirmationFragment.setCurrentAnimator(null);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((AnimatorHolder) this.extra).runningAnimators.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

}
