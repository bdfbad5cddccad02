package libr;

import android.view.View;

/** Stands for androidx.fragment SpecialEffectsController.Operation: state type, mode, the fragment view. */
public class EffectOperation {
    public int type;
    public int mode;
    public final Info info = new Info();
    public final java.util.ArrayList<Object> pendingEffects = new java.util.ArrayList<>();

    /** completeEffect: the given effect is done. */
    public void complete(Object effect) {
        pendingEffects.remove(effect);
    }

    /** The operation's fragment as far as the effects use it: its view. */
    public static class Info {
        public View view;
    }
}
