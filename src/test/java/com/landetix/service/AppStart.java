/*
 * Starts the app through App.start, then prints the drawer activity's toolbar title, each drawer
 * menu section followed by its indented entries, and every visible text under content_main. It
 * asserts nothing; it fails only when startup or a view lookup throws.
 */
package com.landetix.service;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.navigation.NavigationView;
import com.landetix.service.utils.NavigationDrawer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app from its launcher activity with the stand-in
 * server, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        NavigationDrawer drawer = App.start();
        Toolbar toolbar = drawer.findViewById(R.id.toolbar);
        System.out.println("== " + drawer.getClass().getSimpleName() + ": " + toolbar.getTitle());
        Menu menu = ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem section = menu.getItem(i);
            System.out.println("[" + section.getTitle() + "]");
            SubMenu items = section.getSubMenu();
            // A section without a submenu prints as a bare header, because the null check ends the
            // inner loop before its first pass.
            for (int j = 0; items != null && j < items.size(); j++) {
                System.out.println("  - " + items.getItem(j).getTitle());
            }
        }
        // The texts come from App.texts, so views that are not VISIBLE and empty labels are left
        // out.
        System.out.println("content_main: " + App.texts(drawer.findViewById(R.id.content_main)));
    }
}
