/*
 * Holds one Material TabLayout reference that is fixed at construction.
 */
package libr;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {
    public final TabLayout tabLayout;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
