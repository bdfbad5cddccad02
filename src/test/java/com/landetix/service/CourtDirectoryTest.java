package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.landetix.service.cartejudiciare.ShowJuridictionActivity;
import com.landetix.service.utils.NavigationDrawer;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.Job;
import libr.BaseFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Court directory: region, province, commune, then the courts serving it and their contacts. */
@RunWith(RobolectricTestRunner.class)
public class CourtDirectoryTest {
    private NavigationDrawer drawer;
    private BaseFragment directory;
    private View screen;

    @Test
    public void theCourtsOfACommuneAndTheirContacts() throws Exception {
        openDirectory();
        choose(R.id.region_spinner, 1);
        communeShown("Commune Beta");
        assertEquals("Province Beta", shown(R.id.province_spinner));
        assertEquals(List.of("Cour d'appel Alpha", "Tribunal de première instance Beta"), search());

        RecyclerView courts = screen.findViewById(R.id.listview_result);
        courts.getChildAt(0).performClick();
        Activity court = App.next(drawer);
        assertTrue(court instanceof ShowJuridictionActivity);
        List<String> details = App.texts(court.findViewById(R.id.bottom_sheet));
        assertTrue(details.toString(), details.containsAll(List.of("Cour d'appel Alpha", "1 avenue Principale, Alpha",
            "0520000001\n0520000002", "ca.alpha@example.org", "https://ca-alpha.example.org")));

        court.findViewById(R.id.court_website).performClick();
        Intent web = shadowOf(court).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://ca-alpha.example.org", web.getDataString());
        court.findViewById(R.id.court_phone).performClick();
        Intent dial = shadowOf(court).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: 0520000001", dial.getDataString());
    }

    @Test
    public void onlyShownCommunesAndCourtLinksAreListed() throws Exception {
        openDirectory();
        // Province Alpha-Nord: its hidden commune is not offered, nor the hidden link to the court of appeal.
        assertEquals(1, ((Spinner) screen.findViewById(R.id.com_spinner)).getAdapter().getCount());
        assertEquals(List.of("Tribunal de première instance Alpha", "Tribunal de commerce Alpha"), search());

        // Alpha-Sud is served by a resident judge's centre (code NULL): the court it belongs to is listed.
        choose(R.id.province_spinner, 1);
        communeShown("Commune Alpha-Sud");
        assertEquals(List.of("Tribunal de première instance Alpha"), search());
        ((RecyclerView) screen.findViewById(R.id.listview_result)).getChildAt(0).performClick();
        Activity court = App.next(drawer);
        court.findViewById(R.id.court_website).performClick();
        assertEquals("http://tpi-alpha.example.org", shadowOf(court).getNextStartedActivity().getDataString());

        // A commune whose only court link is hidden: nothing is listed.
        choose(R.id.region_spinner, 1);
        communeShown("Commune Beta");
        choose(R.id.com_spinner, 1);
        communeShown("Commune Beta Rurale");
        assertEquals(List.of(), search());
    }

    private void openDirectory() throws Exception {
        drawer = App.start();
        directory = (BaseFragment) App.open(drawer, R.id.nav_carte_judiciaire);
        screen = directory.getView();
        communeShown("Commune Alpha-Nord Centre");
    }

    private void choose(int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
    }

    /** Waits until the place pickers have finished loading and the commune picker shows name. */
    private void communeShown(String name) throws InterruptedException {
        App.waitFor(() -> idle(directory) && shown(R.id.com_spinner).equals(name));
    }

    /** True when no database load started by the screen is still running. */
    private static boolean idle(BaseFragment screen) {
        Job loads = (Job) screen.getViewScope().getCoroutineContext().get(Job.Key);
        for (Iterator<Job> it = loads.getChildren().iterator(); it.hasNext(); ) {
            if (it.next().isActive()) return false;
        }
        return true;
    }

    /** The text a spinner shows ("" while it has nothing to show). */
    private String shown(int spinner) {
        List<String> texts = App.texts(screen.findViewById(spinner));
        return texts.isEmpty() ? "" : texts.get(0);
    }

    /** Presses the search button and returns the names of the courts listed. */
    private List<String> search() throws Exception {
        RecyclerView list = screen.findViewById(R.id.listview_result);
        Object before = list.getAdapter();
        screen.findViewById(R.id.search_button).performClick();
        App.waitFor(() -> list.getAdapter() != before);
        App.idle();
        return App.texts(list);
    }
}
