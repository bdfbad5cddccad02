package libr;

import android.animation.Animator;
import java.util.ArrayList;

/** Stands for androidx.transition Transition: the animators it is running. */
public class AnimatorHolder {
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
}
