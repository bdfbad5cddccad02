/*
 * Opens the court directory from the drawer, searches with its default selection, and opens two
 * listed courts in turn. For the first court it checks the single marker's position and opacity
 * and the camera's first position. For the second it checks that no marker was added and that a
 * dialog shows the no-map message.
 */
package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.landetix.service.utils.NavigationDrawer;
import libr.JudicialMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.MapStandIn;

/** The court directory's detail screen places the court on the map (through the map stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CourtMapTest {

    @Test
    public void aCourtIsMarkedOnTheMapAndOneWithoutCoordinatesSaysSo() throws Exception {
        NavigationDrawer drawer = App.start();
        JudicialMapFragment directory = (JudicialMapFragment) App.open(drawer, R.id.nav_carte_judiciaire);
        // Waits until the screen has set mapController before search is pressed.
        App.waitFor(() -> directory.mapController != null);
        directory.search.performClick();
        // The default search must list exactly two courts. Waiting on the count as well as the
        // adapter keeps the rows from being read before both are there.
        App.waitFor(() -> directory.result_list.getAdapter() != null && directory.result_list.getAdapter().getItemCount() == 2);

        MapStandIn map = openCourt(drawer, directory.result_list, "Tribunal de première instance Alpha");
        LatLng court = new LatLng(33.58, -7.60);
        assertEquals(1, map.markers.size());
        assertEquals(court, map.markers.get(0).getPosition());
        assertEquals(0.7f, map.markers.get(0).getAlpha(), 0f);
        // The camera is centred on the court at zoom 15, with no tilt or bearing.
        assertEquals(new CameraPosition(court, 15f, 0f, 0f), map.camera.get(0));

        // A second call on the same list; App.next consumes the drawer's next started activity, so
        // this returns the second court's map.
        map = openCourt(drawer, directory.result_list, "Tribunal de commerce Alpha");
        assertTrue(map.markers.isEmpty());
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(drawer.getString(R.string.dialog_no_map)));
    }

    /** Taps the court's row and returns the map of the detail screen it opens. */
    private static MapStandIn openCourt(NavigationDrawer drawer, RecyclerView list, String name) throws Exception {
        // Without a measure and layout pass the RecyclerView has no child rows to scan, so nothing
        // could be tapped.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every row whose texts contain the name is clicked. If none matches, no activity
            // starts and App.next times out with an AssertionError.
            if (App.texts(row).contains(name)) row.performClick();
        }
        FragmentActivity shown = (FragmentActivity) App.next(drawer);
        return (MapStandIn) shown.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.cj_mapf);
    }
}
