/*
 * Covers case tracking: the civil and penal search tabs with their court dropdowns, the result
 * screens and their pager pages, and the favourites list with its drawer badge. tab opens the
 * tracking screen and selects a tab, choose and labels drive the dropdowns, opened launches
 * whatever the drawer started, and page reads one pager page. Favourites persist across result
 * screens, the favourites fragment and the drawer badge, so the favourite tests check all three
 * after each change. frames and App.idle let pending main-looper work and layout run before views
 * are read.
 */
package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.civil.ResultatDossierCivilActivity;
import com.landetix.service.penal.dossierPenal.ResultatDossierPenalActivity;
import com.landetix.service.penal.plaintes.ResultatPlainteActivity;
import com.landetix.service.penal.procesVerbaux.ResultatPvActivity;
import com.landetix.service.utils.NavigationDrawer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import libr.CivilAdminRcFragment;
import libr.FavoriteDossierFragment;
import libr.PenalSearchFragment;
import libr.TabSuiviFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Case tracking: court lists, civil and penal lookups, favourites (stand-in data: stubs/data). */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Test
    public void theCourtListsFillTheCivilDropdowns() throws Exception {
        CivilAdminRcFragment civil = civilTab(App.start());
        // The appeal-court list arrives later, so the test waits for it before comparing.
        App.waitFor(() -> labels(civil.spinnerCa).size() > 0);
        assertEquals(List.of("Cour d'appel de Rabat", "Cour d'appel de Casablanca", "Cour d'appel de Fès",
                "Cour d'appel de Marrakech"), labels(civil.spinnerCa));
        // Ticking checkboxTpi brings the first-instance dropdown into the search.
        civil.checkboxTpi.performClick();
        choose(civil.spinnerCa, "Cour d'appel de Casablanca");
        App.waitFor(() -> labels(civil.spinnerTpi).size() > 0);
        // Choosing the Casablanca appeal court fills the first-instance dropdown with exactly its
        // two courts.
        assertEquals(List.of("Tribunal de première instance de Casablanca", "Tribunal de première instance de Mohammedia"),
                labels(civil.spinnerTpi));
    }

    @Test
    public void aCivilCaseOpensWithItsSixTabs() throws Exception {
        NavigationDrawer drawer = App.start();
        CivilAdminRcFragment civil = civilTab(drawer);
        // The commercial family switches the appeal-court list to commercial courts, which the
        // next choice needs.
        civil.getView().findViewById(R.id.btnCommercial).performClick();
        choose(civil.spinnerCa, "Cour d'appel de commerce de Casablanca");
        civil.numComplexEdit.setText("2024/8228/45");
        civil.searchButton.performClick();
        // opened waits for the started intent and launches it, so result is the civil result
        // screen itself.
        Activity result = opened(drawer);
        assertTrue(result instanceof ResultatDossierCivilActivity);
        // A civil case has six pages; each assertion below checks one of them.
        assertEquals(6, ((ViewPager2) result.findViewById(R.id.pager)).getAdapter().getItemCount());
        List<String> summary = page(result, 0);
        assertTrue(summary.toString(), summary.containsAll(List.of("2023/8201/310", "Tribunal de commerce de Casablanca",
                "2024/8228/45", "Chambre commerciale", "Injonction de payer")));
        assertTrue(page(result, 1).containsAll(List.of("Jugement avant dire droit", "Désignation d'un expert")));
        assertTrue(page(result, 2).containsAll(List.of("Société Atlas SARL", "Demandeur")));
        assertTrue(page(result, 3).containsAll(List.of("Expertise comptable", "Rapport déposé")));
        assertTrue(page(result, 4).containsAll(List.of("D-202-1", "Mémoire en réponse")));
        assertTrue(page(result, 5).containsAll(List.of("Appel", "2024/8228/45")));
    }

    @Test
    public void aPenalCaseOpensWithItsJudgmentsPartiesAndAppeals() throws Exception {
        NavigationDrawer drawer = App.start();
        PenalSearchFragment penal = penalTab(drawer);
        // btnDP selects the case kind that opens ResultatDossierPenalActivity.
        penal.getView().findViewById(R.id.btnDP).performClick();
        penal.checkboxTpi.performClick();
        penal.etNumcom.setText("2024/2101/12");
        penal.btSearch.performClick();
        Activity result = opened(drawer);
        assertTrue(result instanceof ResultatDossierPenalActivity);
        assertTrue(page(result, 0).containsAll(List.of("Tribunal de première instance de Rabat", "2024/2101/12", "Délit de vol")));
        assertTrue(page(result, 1).contains("Six mois avec sursis"));
        assertTrue(page(result, 2).containsAll(List.of("Youssef Amrani", "Prévenu")));
        assertTrue(page(result, 3).contains("2024/2601/55"));
    }

    @Test
    public void aComplaintOpensWithItsDiligencesAndParties() throws Exception {
        NavigationDrawer drawer = App.start();
        PenalSearchFragment penal = penalTab(drawer);
        // With no kind button pressed, this number opens a complaint result.
        penal.etNumcom.setText("2024/3601/18");
        penal.btSearch.performClick();
        Activity result = opened(drawer);
        assertTrue(result instanceof ResultatPlainteActivity);
        assertTrue(page(result, 0).containsAll(List.of("Cour d'appel de Rabat", "2024/3601/18", "Plainte pour faux")));
        assertTrue(page(result, 1).containsAll(List.of("Retour d'enquête", "PV d'audition reçu")));
        assertTrue(page(result, 2).containsAll(List.of("Hicham Berrada", "Plaignant")));
        assertTrue(page(result, 3).contains("PV-7002-1"));
        assertTrue(page(result, 4).contains("2024/2101/102"));
    }

    @Test
    public void aPvOpensWithItsDiligencesPartiesAndCases() throws Exception {
        NavigationDrawer drawer = App.start();
        PenalSearchFragment penal = penalTab(drawer);
        // btnPV selects the PV kind, checked below by the ResultatPvActivity result.
        penal.getView().findViewById(R.id.btnPV).performClick();
        penal.checkboxTpi.performClick();
        penal.etNumcom.setText("2024/PV/1450");
        penal.btSearch.performClick();
        Activity result = opened(drawer);
        assertTrue(result instanceof ResultatPvActivity);
        assertTrue(page(result, 0).containsAll(List.of("2024/PV/1450", "PV de constatation", "Sûreté nationale")));
        assertTrue(page(result, 1).contains("Poursuite devant le tribunal"));
        assertTrue(page(result, 2).containsAll(List.of("Mehdi Sqalli", "Conducteur")));
        assertTrue(page(result, 3).contains("2024/2101/77"));
    }

    @Test
    public void aStarredCaseIsListedCountedOpenedAndSwipedAway() throws Exception {
        NavigationDrawer drawer = App.start();
        CivilAdminRcFragment civil = civilTab(drawer);
        civil.checkboxTpi.performClick();
        choose(civil.spinnerCa, "Cour d'appel de Rabat");
        choose(civil.spinnerTpi, "Tribunal de première instance de Rabat");
        civil.numComplexEdit.setText("2023/1201/154");
        civil.searchButton.performClick();
        Activity result = opened(drawer);
        // Starring from the result menu must turn the star icon into the favoris drawable.
        shadowOf(result).clickMenuItem(R.id.boutonFavoris);
        assertEquals(R.drawable.favoris, star(result));

        DrawerLayout drawerLayout = drawer.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, then frames lets the badge lay out.
        drawerLayout.openDrawer(GravityCompat.START, false);
        frames();
        // The badge counts the single starred case.
        assertEquals("1", ((TextView) drawer.findViewById(R.id.txt_badge_favorites)).getText().toString());
        FavoriteDossierFragment favourites = (FavoriteDossierFragment) App.open(drawer, R.id.nav_dossier_favoris);
        frames();
        RecyclerView list = favourites.recyclerView;
        // getChildCount counts only laid-out rows, which is why frames runs first.
        assertEquals(1, list.getChildCount());
        assertTrue(App.texts(list.getChildAt(0)).contains("2023/1201/154"));

        // Clicking the card must reopen the same case on a civil result screen.
        list.getChildAt(0).performClick();
        Activity reopened = opened(drawer);
        assertTrue(reopened instanceof ResultatDossierCivilActivity);
        assertTrue(page(reopened, 0).contains("2023/1201/154"));
        shadowOf(reopened).clickMenuItem(R.id.boutonFavoris);
        // Unstarring from the reopened screen removes the case, so the reopened favourites show
        // the empty view.
        assertEquals(R.drawable.unselected_favorite_dossier, star(reopened));
        favourites = (FavoriteDossierFragment) App.open(drawer, R.id.nav_dossier_favoris);
        assertEquals(View.VISIBLE, favourites.noFavoriteDossier.getVisibility());

        // The case is starred again, so the list has one card to swipe away.
        shadowOf(reopened).clickMenuItem(R.id.boutonFavoris);
        favourites = (FavoriteDossierFragment) App.open(drawer, R.id.nav_dossier_favoris);
        frames();
        list = favourites.recyclerView;
        swipe(list, list.getChildAt(0));
        assertEquals(View.VISIBLE, favourites.noFavoriteDossier.getVisibility());
        // With no favourites left, the badge is hidden rather than showing 0.
        assertEquals(View.GONE, drawer.findViewById(R.id.txt_badge_favorites).getVisibility());
        // Opening the favourites again checks that the swipe removed the case for good, not just
        // from the shown list.
        FavoriteDossierFragment empty = (FavoriteDossierFragment) App.open(drawer, R.id.nav_dossier_favoris);
        assertEquals(View.VISIBLE, empty.noFavoriteDossier.getVisibility());
    }

    @Test
    public void deleteAllEmptiesTheFavourites() throws Exception {
        NavigationDrawer drawer = App.start();
        PenalSearchFragment penal = penalTab(drawer);
        penal.etNumcom.setText("2024/3601/18");
        penal.btSearch.performClick();
        // Starring a complaint and then a case gives two favourites.
        shadowOf(opened(drawer)).clickMenuItem(R.id.boutonFavoris);
        // The penal fragment is reused after the result screen was launched, so its fields can be
        // filled again.
        penal.getView().findViewById(R.id.btnDP).performClick();
        penal.etNumcom.setText("2024/2601/40");
        penal.btSearch.performClick();
        shadowOf(opened(drawer)).clickMenuItem(R.id.boutonFavoris);

        FavoriteDossierFragment favourites = (FavoriteDossierFragment) App.open(drawer, R.id.nav_dossier_favoris);
        frames();
        assertEquals(2, favourites.recyclerView.getChildCount());
        assertTrue(App.texts(favourites.recyclerView).containsAll(List.of("2024/3601/18", "2024/2601/40")));
        // The delete-all item sits in the drawer's menu and first asks for confirmation.
        shadowOf(drawer).clickMenuItem(R.id.delboutonallFavoris);
        Dialog confirm = dialog();
        assertTrue(App.texts(confirm.getWindow().getDecorView()).contains(drawer.getString(R.string.suppressionFavoris)));
        // dialog_button confirms, and App.idle lets the deletion reach the list and the badge.
        confirm.findViewById(R.id.dialog_button).performClick();
        App.idle();
        assertEquals(View.VISIBLE, favourites.noFavoriteDossier.getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.txt_badge_favorites).getVisibility());
    }

    @Test
    public void theCivilSearchWantsACourtAndANumberAndReportsAnUnknownCase() throws Exception {
        NavigationDrawer drawer = App.start();
        CivilAdminRcFragment civil = civilTab(drawer);
        String required = drawer.getString(R.string.required);
        civil.searchButton.performClick();
        assertEquals(required, error(civil, R.id.input_layout_ca));
        // An empty search flags the court and the number at once.
        assertEquals(required, error(civil, R.id.input_layout_numDossier));

        choose(civil.spinnerCa, "Cour d'appel de Rabat");
        civil.numComplexEdit.setText("2023/9999/1");
        civil.searchButton.performClick();
        assertNull(error(civil, R.id.input_layout_ca));
        // Both errors are cleared once a court and a number are given, even though the case is
        // unknown.
        assertNull(error(civil, R.id.input_layout_numDossier));
        assertTrue(App.texts(dialog().getWindow().getDecorView()).contains(drawer.getString(R.string.no_data)));
        assertEquals(View.GONE, civil.progressLayout.getVisibility());
        // An unknown case shows the no_data dialog and starts nothing.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void thePenalSearchWantsANumberAndReportsAnUnknownCase() throws Exception {
        NavigationDrawer drawer = App.start();
        PenalSearchFragment penal = penalTab(drawer);
        penal.getView().findViewById(R.id.btnDP).performClick();
        penal.btSearch.performClick();
        assertEquals(drawer.getString(R.string.required), error(penal, R.id.input_layout_numDossier));

        penal.etNumcom.setText("2024/9999/1");
        penal.btSearch.performClick();
        // The error is cleared as soon as a number is given.
        assertNull(error(penal, R.id.input_layout_numDossier));
        assertTrue(App.closeDialog().contains(drawer.getString(R.string.no_data)));
        assertEquals(View.GONE, penal.layoutProgress.getVisibility());

        // the PV lookup answers nothing at all for an unknown number, the complaint lookup an empty case
        for (int button : new int[] {R.id.btnPV, R.id.btnPlainte}) {
            penal.getView().findViewById(button).performClick();
            penal.etNumcom.setText("2024/9999/1");
            penal.btSearch.performClick();
            assertTrue(App.closeDialog().contains(drawer.getString(R.string.no_data)));
            assertEquals(View.GONE, penal.layoutProgress.getVisibility());
        }
        // None of the three unknown lookups starts a result screen.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void anUnknownCourtKindLeavesTheDropdownEmpty() throws Exception {
        CivilAdminRcFragment civil = civilTab(App.start());
        choose(civil.spinnerCa, "Cour d'appel de Rabat");
        // the court-list request a family button sends, with a kind the server does not know
        civil.searchDossiers("XX");
        // The dropdown's adapter empties once the unknown kind's reply comes back.
        App.waitFor(() -> civil.spinnerCa.getAdapter().getCount() == 0);
        // The previous choice is cleared as well, so the search below fails with the required
        // error instead of using the court chosen before.
        assertNull(civil.caOption);
        assertEquals("", civil.spinnerCa.getText().toString());
        civil.numComplexEdit.setText("2023/1201/154");
        civil.searchButton.performClick();
        assertEquals(civil.getString(R.string.required), error(civil, R.id.input_layout_ca));
    }

    // --- driving the screens

    private static CivilAdminRcFragment civilTab(NavigationDrawer drawer) throws InterruptedException {
        // Civil search is tab position 0 of the tracking screen.
        return tab(drawer, 0, CivilAdminRcFragment.class);
    }

    private static PenalSearchFragment penalTab(NavigationDrawer drawer) throws InterruptedException {
        PenalSearchFragment penal = tab(drawer, 1, PenalSearchFragment.class);
        // The penal tab is only returned once it has a selected court, so searches have one to
        // use.
        App.waitFor(() -> penal.getSelectedCa() != null);
        return penal;
    }

    /** Opens the tracking screen from the drawer and selects one of its tabs. */
    private static <T extends Fragment> T tab(NavigationDrawer drawer, int index, Class<T> type) throws InterruptedException {
        TabSuiviFragment tabs = (TabSuiviFragment) App.open(drawer, R.id.nav_suivi_civil_penal);
        ((TabLayout) tabs.requireView().findViewById(R.id.tab)).getTabAt(index).select();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which with default ids is the position.
        App.waitFor(() -> type.isInstance(tabs.getChildFragmentManager().findFragmentByTag("f" + index)));
        return type.cast(tabs.getChildFragmentManager().findFragmentByTag("f" + index));
    }

    /** Picks an entry of a dropdown as a user does: opens it, moves to the entry, confirms. */
    private static void choose(AutoCompleteTextView box, String label) throws InterruptedException {
        // Entries arrive later, so the test waits for the label before opening the list.
        App.waitFor(() -> labels(box).contains(label));
        box.showDropDown();
        App.idle();
        // performCompletion then picks the selected list entry and fires the item-click listener,
        // as a tap would.
        box.setListSelection(labels(box).indexOf(label));
        box.performCompletion();
        App.idle();
    }

    private static List<String> labels(AutoCompleteTextView box) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = box.getAdapter();
        // A missing adapter yields an empty list, and each item is turned into text with
        // String.valueOf.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    /** Waits for the screen the given one opens and shows it. */
    private static Activity opened(Activity from) throws Exception {
        // The array holds the intent found inside the lambda, whose captured variables must be
        // effectively final.
        Intent[] next = new Intent[1];
        // Taking the intent inside the condition keeps it, since each call removes one intent from
        // the queue.
        App.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return App.launch(next[0]);
    }

    /** The texts of one page of a result screen, after swiping to it. */
    private static List<String> page(Activity result, int index) {
        ((ViewPager2) result.findViewById(R.id.pager)).setCurrentItem(index, false);
        frames();
        // The same "f" plus position tag as in tab locates the page's fragment.
        Fragment shown = ((FragmentActivity) result).getSupportFragmentManager().findFragmentByTag("f" + index);
        return App.texts(shown.requireView());
    }

    /** The error a form field shows (null when none). */
    private static CharSequence error(Fragment screen, int fieldId) {
        return ((TextInputLayout) screen.requireView().findViewById(fieldId)).getError();
    }

    private static Dialog dialog() throws InterruptedException {
        // The wait ends only when a dialog exists and is showing.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The drawable the star of a result screen's menu shows. */
    private static int star(Activity result) {
        App.idle();
        ActionMenuItemView star = result.findViewById(R.id.boutonFavoris);
        // The icon's source resource id is compared with R.drawable values by the callers.
        return shadowOf(star.getItemData().getIcon()).getCreatedFromResId();
    }

    /** Drags a card sideways across the list, as a finger does. */
    private static void swipe(RecyclerView list, View card) {
        // All events share one down time t; the gesture lasts 110 ms.
        long t = android.os.SystemClock.uptimeMillis();
        float y = card.getTop() + card.getHeight() / 2f;
        // The drag starts 10 px from the right edge of the list.
        float x = list.getWidth() - 10f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves each shift a further tenth of the width; with a 1080 px list, x goes 1070,
            // 962, 854 and so on to -10.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x - i * list.getWidth() / 10f, y, 0));
        }
        // Lifting at x minus the full width ends the drag past the left edge.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x - list.getWidth(), y, 0));
        frames();
    }

    /** Lets a few display frames pass (layout, animations). */
    private static void frames() {
        // idleFor advances the main looper's clock by 500 ms and runs everything due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
