package libr;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Names the tabs of a TabLayoutMediator from a list of titles, in page order. */
public final class TabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List titles;

    public TabTitles(int kind, List titles) {
        this.kind = kind;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
    }
}
