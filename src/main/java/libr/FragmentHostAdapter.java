package libr;

import android.view.View;

public final class FragmentHostAdapter extends CoroutineLauncher {
    public final BaseFragment fragment;

    public FragmentHostAdapter(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }

    /**
     * Throws rather than returning null when the fragment has no view; check hasView first.
     */
    @Override
    public final View findViewById(int i) {
        BaseFragment baseFragment = this.fragment;
        View view = baseFragment.view;
        if (view != null) {
            return view.findViewById(i);
        }
        throw new IllegalStateException("Fragment " + baseFragment + " does not have a view");
    }
}
