/*
 * Exposes, through one shared instance, the total duration reported by an AnimatorSet.
 */
package libr;

import android.animation.AnimatorSet;

public final class AnimatorUtils {
    public static final libr.AnimatorUtils instance = new libr.AnimatorUtils();

    public final long totalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
