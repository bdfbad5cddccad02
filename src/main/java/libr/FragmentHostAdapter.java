/*
 * Lets fragment machinery find child views through a BaseFragment's current root view. It reports
 * whether that root exists and refuses lookups while it does not.
 */
package libr;

import android.view.View;

import androidx.fragment.app.FragmentContainer;

/** A fragment's view container (FragmentContainer): child views are looked up in its view. */
public final class FragmentHostAdapter extends FragmentContainer {
    public final BaseFragment fragment;

    public FragmentHostAdapter(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onHasView() {
        return this.fragment.getView() != null;
    }

    @Override
    public final View onFindViewById(int i) {
        BaseFragment baseFragment = this.fragment;
        View view = baseFragment.getView();
        if (view != null) {
            // An id with no matching descendant returns null; only a missing root view throws.
            return view.findViewById(i);
        }
        throw new IllegalStateException("Fragment " + baseFragment + " does not have a view");
    }
}
