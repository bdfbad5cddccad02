/*
 * A ViewPager2 adapter where subclasses supply each page from getItem, plus the page count that
 * FragmentStateAdapter needs.
 */
package libr;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 fragment adapter (FragmentStateAdapter) whose pages come from getItem. */
public abstract class AttachStateTracker extends FragmentStateAdapter {

    public AttachStateTracker(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract BaseFragment getItem(int position);

    /**
     * ViewPager2 may call this again for a page it has already released, so getItem should return
     * a new fragment each time, not a cached one.
     */
    @Override
    public final Fragment createFragment(int position) {
        return getItem(position);
    }
}
