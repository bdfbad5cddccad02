/*
 * Abstract effect with start and cancel hooks, each given the container.
 */
package libr;

import android.view.ViewGroup;

/** Stands for androidx.fragment SpecialEffectsController.Effect. */
public abstract class FragmentEffectBase {
    public abstract void onStart(ViewGroup container);

    public abstract void onCancel(ViewGroup container);
}
