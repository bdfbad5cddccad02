/*
 * Robolectric tests of the drawer activity that App.start returns: which screen it shows first,
 * and which screen each drawer item opens. The first test reads the fragment in the content_main
 * container and checks its two tabs in order, the toolbar title, and that Back from there finishes
 * the activity. The second test walks an ordered map of menu ids to fragment classes on one drawer
 * instance, opening each item in turn through App.open.
 */
package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.landetix.service.utils.NavigationDrawer;
import java.util.LinkedHashMap;
import java.util.Map;
import libr.CasierVerifierFragment;
import libr.ConsulterPvInfractionFragment;
import libr.FavoriteDossierFragment;
import libr.FragmentAboutUs;
import libr.JudicialMapFragment;
import libr.NationalityFragment;
import libr.NationalityTrackingFragment;
import libr.RcDocsFragment;
import libr.RcSearchFragment;
import libr.ScanFragment;
import libr.SearchPanel;
import libr.TabNotificationExecutionCivilFragment;
import libr.TabSuiviFragment;
import libr.TaxCalculFragment;
import libr.VerifierFragment;
import libr.VerifierRcDemandeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Test
    public void theSplashLeadsToTheTrackingTabs() throws Exception {
        NavigationDrawer drawer = App.start();
        Fragment shown = drawer.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // instanceof is also false for null, so a missing fragment fails here rather than as a
        // NullPointerException on the next line.
        assertTrue(shown instanceof TabSuiviFragment);
        TabLayout tabs = shown.getView().findViewById(R.id.tab);
        // Order matters: index 0 must carry the civil label and index 1 the penal label, both read
        // from string resources rather than written out.
        assertEquals(2, tabs.getTabCount());
        assertEquals(drawer.getString(R.string.tablayoutCivil), tabs.getTabAt(0).getText().toString());
        assertEquals(drawer.getString(R.string.tablayoutPenal), tabs.getTabAt(1).getText().toString());
        Toolbar toolbar = drawer.findViewById(R.id.toolbar);
        assertEquals(drawer.getString(R.string.service_elec), toolbar.getTitle().toString());
        // Back is pressed on the very first screen, so there is no earlier screen to return to and
        // the activity itself must start finishing.
        drawer.onBackPressed();
        assertTrue("back on the first screen leaves the app", drawer.isFinishing());
    }

    @Test
    public void everyDrawerItemOpensItsScreen() throws Exception {
        // LinkedHashMap keeps insertion order, so items open in the listed order and
        // nav_suivi_civil_penal, which maps to the start fragment, is checked last, after every
        // other screen has been shown.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_notification, TabNotificationExecutionCivilFragment.class);
        screens.put(R.id.section_nav_exec_assurance, SearchPanel.class);
        screens.put(R.id.nav_dossier_favoris, FavoriteDossierFragment.class);
        screens.put(R.id.nav_pv_infraction, ConsulterPvInfractionFragment.class);
        screens.put(R.id.nav_rc_document, RcSearchFragment.class);
        screens.put(R.id.nav_registration_documents_for_companies, RcDocsFragment.class);
        screens.put(R.id.nav_check_rc_document_validity, VerifierRcDemandeFragment.class);
        screens.put(R.id.nav_quittance_caisse, VerifierFragment.class);
        screens.put(R.id.nav_calculette_taxe, TaxCalculFragment.class);
        screens.put(R.id.nav_demande_nationalite, NationalityFragment.class);
        screens.put(R.id.nav_suivi_demande_nationalite, NationalityTrackingFragment.class);
        screens.put(R.id.nav_verification_demande_nationalite, ScanFragment.class);
        screens.put(R.id.nav_carte_judiciaire, JudicialMapFragment.class);
        screens.put(R.id.nav_casier_judiciaire, CasierVerifierFragment.class);
        screens.put(R.id.nav_a_propos, FragmentAboutUs.class);
        screens.put(R.id.nav_suivi_civil_penal, TabSuiviFragment.class);
        NavigationDrawer drawer = App.start();
        // All items are opened on the same drawer, each after the previous one, not each from a
        // fresh start.
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            Fragment shown = App.open(drawer, e.getKey());
            // The failure message is the id's resource entry name, e.g. "nav_a_propos", so a null
            // fragment reports which item failed.
            assertNotNull(drawer.getResources().getResourceEntryName(e.getKey()), shown);
            // Exact class equality, not instanceof: a subclass of the expected fragment would fail
            // here.
            assertEquals(e.getValue(), shown.getClass());
            assertNotNull(shown.getView());
            // Only the about screen gets a text check: the exact version label must be one of the
            // texts App.texts collects from its view.
            if (shown instanceof FragmentAboutUs) assertTrue(App.texts(shown.getView()).contains("الإصدار 1.0"));
        }
    }
}
