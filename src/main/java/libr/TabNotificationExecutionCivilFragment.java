/*
 * Shows the notification and execution searches as two swipeable tabs. The ViewPager2 gets its
 * pages from ResultPagerAdapter, and a TabLayoutMediator names the tabs from a title list in page
 * order.
 */
package libr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.landetix.service.R;

import java.util.Arrays;
import java.util.List;

/**
 * The notification and execution screen: two tabs (CaExecutionFragment, then
 * ExecutionSearchFragment, as ResultPagerAdapter defines them), laid out like TabSuiviFragment.
 */
public final class TabNotificationExecutionCivilFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the tracking screen's layout, so it must contain the views with ids tab and
        // viewPager.
        return inflater.inflate(R.layout.fragment_tab_suivi, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        tabLayout = view.findViewById(R.id.tab);
        viewPager = view.findViewById(R.id.viewPager);
        // The adapter must be set before the mediator attaches; TabLayoutMediator.attach fails on
        // a pager without an adapter.
        viewPager.setAdapter(new ResultPagerAdapter(this));
        // The titles are matched to the adapter's pages by position, so this order must follow the
        // adapter's page order.
        List<String> titles = Arrays.asList(getString(R.string.tab_notification), getString(R.string.tab_execution));
        new TabLayoutMediator(tabLayout, viewPager, new TabTitles(1, titles)).attach();
        int white = ContextCompat.getColor(requireContext(), android.R.color.white);
        // Selected and unselected text share one colour, so only the yellow indicator marks the
        // current tab.
        tabLayout.setTabTextColors(white, white);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.yellow));
    }
}
