package libr;

import android.animation.Animator;
import java.util.ArrayList;

/** The list of a transition's running animators (androidx.transition Transition.mCurrentAnimators). */
public class AnimatorList extends ArrayList<Animator> {
}
