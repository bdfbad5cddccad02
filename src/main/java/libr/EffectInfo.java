package libr;

import android.content.Context;

/** Stands for androidx.fragment DefaultSpecialEffectsController.AnimationInfo. */
public class EffectInfo {
    public EffectOperation effect;
    public boolean skip;
    /** FragmentAnim.AnimationOrAnimator, merged by R8 into ApiClient (its animation field). */
    public ApiClient animation;

    public boolean canSkip() {
        return skip;
    }

    public ApiClient requireAnimation(Context context) {
        return animation;
    }
}
