/*
 * Shows two pager tabs. onCreateView inflates the layout, and onViewCreated finds the TabLayout
 * and ViewPager2, installs a ResultPagerAdapter and links the tabs through TabLayoutMediator with
 * civil and penal titles. Both widget fields are set only in onViewCreated, so they are null
 * before that runs.
 */
package libr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.landetix.service.R;

import java.util.List;

public final class TabSuiviFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to container to the fragment framework;
        // attaching it here would add it twice.
        View view = inflater.inflate(R.layout.fragment_tab_suivi, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        tabLayout = view.findViewById(R.id.tab);
        viewPager = view.findViewById(R.id.viewPager);
        ResultPagerAdapter adapter = new ResultPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // Définir les titres des onglets
        List titles = CollectionsKt.listOf(new String[]{getString(R.string.tablayoutCivil), getString(R.string.tablayoutPenal)});

        // Relier le TabLayout au ViewPager
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabTitles(1, titles));
        // attach() has to come after setAdapter, because the mediator builds its tabs from the
        // adapter's pages and throws if there is no adapter.
        mediator.attach();

        // Définir les couleurs des textes dans les onglets
        tabLayout.setTabTextColors(ContextColors.getColor(requireContext(), android.R.color.white), ContextColors.getColor(requireContext(), android.R.color.white));

        // Définir la couleur de l'indicateur des onglets
        tabLayout.setSelectedTabIndicatorColor(ContextColors.getColor(requireContext(), R.color.yellow));

    }
}
