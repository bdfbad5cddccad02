/*
 * Static wrappers over Animator timing calls; setCurrentPlayTime casts to AnimatorSet, so any
 * other Animator throws ClassCastException.
 */
package libr;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorTimeUtil {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    public static void setCurrentPlayTime(Animator animator, long j) {
        ((AnimatorSet) animator).setCurrentPlayTime(j);
    }
}
