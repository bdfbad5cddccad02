/*
 * Robolectric tests of three dossier searches reached from the drawer: notification on tab 0 of
 * the notification screen, civil execution on tab 1, and insurer execution on its own drawer item.
 * Each test sets a form's spinners and number field, clicks search, then reads the activity
 * App.next returns. Success paths check the texts on pager pages or on the whole window, while
 * failure paths check field errors, the no-data dialog, and that the progress layout is hidden
 * again. The tab helper reopens the tabbed screen on every call and returns the resumed child form
 * of the requested type.
 */
package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.landetix.service.utils.NavigationDrawer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import libr.ExecutionSearchFragment;
import libr.FavoriteDossierFragment;
import libr.ResultsFragment;
import libr.SearchPanel;
import libr.TabNotificationExecutionCivilFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Notification, civil execution and insurer execution dossiers, searched from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionTest {

    @Test
    public void aNotificationDossierOpensItsThreePages() throws Exception {
        NavigationDrawer drawer = App.start();
        // Tab 0 holds the notification form; tab() fails if the resumed child there isn't a
        // ResultsFragment.
        ResultsFragment form = tab(drawer, 0, ResultsFragment.class);
        App.choose(form.caSpinner, "Cour d'appel de Rabat");
        form.dossierNumberField.setText("2023/7101/15");
        form.searchButton.performClick();

        Activity result = App.next(drawer);
        ViewPager2 pager = result.findViewById(R.id.pager);
        // Each page is then checked only for texts it must contain; containsAll lets the page show
        // more than the listed strings.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(App.pageTexts(pager, 0).containsAll(List.of("Cour d'appel de Rabat", "2023/7101/15", "تبليغ حكم مدني", "منجز")));
        assertTrue(App.pageTexts(pager, 1).containsAll(List.of("أحمد العلوي", "بواسطة مفوض قضائي", "المعني بالأمر")));
        assertTrue(App.pageTexts(pager, 2).containsAll(List.of("شركة النور", "مدعية")));
    }

    @Test
    public void aStarredNotificationDossierReopensFromTheFavourites() throws Exception {
        NavigationDrawer drawer = App.start();
        ResultsFragment form = tab(drawer, 0, ResultsFragment.class);
        App.choose(form.caSpinner, "Cour d'appel de Rabat");
        form.dossierNumberField.setText("2023/7101/15");
        form.searchButton.performClick();
        // The star is set through the result activity's options menu item boutonFavoris; the
        // result screen itself isn't checked in this test.
        shadowOf(App.next(drawer)).clickMenuItem(R.id.boutonFavoris);

        FavoriteDossierFragment favourites = (FavoriteDossierFragment) App.open(drawer, R.id.nav_dossier_favoris);
        // Lets main-looper tasks scheduled within the next 500 ms run before the list's children
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // One laid-out child means the starred dossier is the only card in the list.
        assertEquals(1, favourites.recyclerView.getChildCount());
        View card = favourites.recyclerView.getChildAt(0);
        List<String> shown = App.texts(card);
        // The card names the court with a different label from the one chosen in the spinner, next
        // to the dossier_notif_exec label.
        assertTrue(shown.toString(), shown.containsAll(List.of("2023/7101/15", "12/03/2023", "تبليغ حكم مدني",
            "محكمة الاستئناف بالرباط", drawer.getString(R.string.dossier_notif_exec))));
        // The stamp isn't a fixed value, so only its shape is checked: dd/mm/yyyy, a space, then
        // hh:mm.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d")));

        // Clicking the card must reopen the same three-page result without another search being
        // submitted.
        card.performClick();
        ViewPager2 pager = App.next(drawer).findViewById(R.id.pager);
        assertTrue(App.pageTexts(pager, 0).containsAll(List.of("2023/7101/15", "منجز")));
        assertTrue(App.pageTexts(pager, 1).containsAll(List.of("أحمد العلوي", "بواسطة مفوض قضائي", "المعني بالأمر")));
        assertTrue(App.pageTexts(pager, 2).containsAll(List.of("شركة النور", "مدعية")));
    }

    @Test
    public void aCivilExecutionDossierOpensItsResult() throws Exception {
        NavigationDrawer drawer = App.start();
        ExecutionSearchFragment form = tab(drawer, 1, ExecutionSearchFragment.class);
        // The execution form takes both a court of appeal and a first-instance court before the
        // number.
        App.choose(form.spinnerCa, "Cour d'appel de Rabat");
        App.choose(form.spinnerTpi, "Tribunal de première instance de Rabat");
        form.txtDossierExec.setText("2023/8501/22");
        form.btSearch.performClick();

        ViewPager2 pager = App.next(drawer).findViewById(R.id.pager);
        assertTrue(App.pageTexts(pager, 0).containsAll(List.of("Tribunal de première instance de Rabat", "2023/8501/22", "تنفيذ حكم مدني")));
        assertTrue(App.pageTexts(pager, 1).contains("إنذار بالتنفيذ"));
        assertTrue(App.pageTexts(pager, 2).containsAll(List.of("يوسف الإدريسي", "طالبة التنفيذ")));
    }

    @Test
    public void anInsurerExecutionDossierShowsItsFields() throws Exception {
        NavigationDrawer drawer = App.start();
        // The insurer form has its own drawer item and only a first-instance spinner, with no
        // court-of-appeal choice.
        SearchPanel form = (SearchPanel) App.open(drawer, R.id.section_nav_exec_assurance);
        App.choose(form.spinnerTpi, "Tribunal de première instance de Rabat");
        form.dossierInput.setText("2023/8509/41");
        form.searchButton.performClick();

        // This result isn't paged: every text under the activity's decor view is collected, and
        // each expected value must appear somewhere; the list's toString is the failure message,
        // so missing values can be spotted.
        List<String> shown = App.texts(App.next(drawer).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("2023/8509/41", "تنفيذ ضد شركة التأمين", "2023/9",
            "المحكمة الابتدائية بالرباط", "85000.5", "في طور التنفيذ", "عبد الله المراكشي", "شركة الأمان للتأمين",
            "14/05/2023", "حوالة", "80000.0", "BH-2023-118", "20/05/2023", "02/06/2023", "RR123456789MA", "77")));
    }

    @Test
    public void anEmptyNumberIsRefusedAtItsField() throws Exception {
        NavigationDrawer drawer = App.start();
        ExecutionSearchFragment form = tab(drawer, 1, ExecutionSearchFragment.class);
        App.choose(form.spinnerCa, "Cour d'appel de Rabat");
        App.choose(form.spinnerTpi, "Tribunal de première instance de Rabat");
        // The number field is left empty while both spinners are set.
        form.btSearch.performClick();

        String empty = drawer.getString(R.string.error_empty_num_dossier);
        // String.valueOf turns a null error into "null", so a missing error fails this comparison
        // with a readable message instead of throwing.
        assertEquals(empty, String.valueOf(form.numDossierLayout.getError()));
        // A null error on the court layout shows that only the empty field is flagged, not a
        // filled spinner.
        assertEquals(null, form.tpiLayout.getError());

        ResultsFragment notification = tab(drawer, 0, ResultsFragment.class);
        App.choose(notification.caSpinner, "Cour d'appel de Rabat");
        notification.searchButton.performClick();
        assertEquals(empty, String.valueOf(notification.dossierInputLayout.getError()));
        assertEquals(null, notification.caInputLayout.getError());

        SearchPanel insurer = (SearchPanel) App.open(drawer, R.id.section_nav_exec_assurance);
        App.choose(insurer.spinnerTpi, "Tribunal de première instance de Rabat");
        insurer.searchButton.performClick();
        assertEquals(empty, String.valueOf(insurer.dossierLayout.getError()));
        assertEquals(null, insurer.tpiLayout.getError());
        // After three refused searches, no activity has been started at all.
        assertEquals(null, shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void unknownDossierNumbersShowTheNoDataDialog() throws Exception {
        NavigationDrawer drawer = App.start();
        String noData = drawer.getString(R.string.no_data);

        ResultsFragment notification = tab(drawer, 0, ResultsFragment.class);
        App.choose(notification.caSpinner, "Cour d'appel de Rabat");
        notification.dossierNumberField.setText("2023/0000/1");
        notification.searchButton.performClick();
        // closeDialog's result must contain the no_data text; the dialog is closed before the next
        // form is driven.
        assertTrue(App.closeDialog().contains(noData));
        // After the failed search the progress layout must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, notification.progressLayout.getVisibility());

        ExecutionSearchFragment execution = tab(drawer, 1, ExecutionSearchFragment.class);
        App.choose(execution.spinnerCa, "Cour d'appel de Rabat");
        App.choose(execution.spinnerTpi, "Tribunal de première instance de Rabat");
        execution.txtDossierExec.setText("2023/0000/1");
        execution.btSearch.performClick();
        assertTrue(App.closeDialog().contains(noData));
        assertEquals(View.GONE, execution.layoutProgress.getVisibility());

        SearchPanel insurer = (SearchPanel) App.open(drawer, R.id.section_nav_exec_assurance);
        App.choose(insurer.spinnerTpi, "Tribunal de première instance de Rabat");
        insurer.dossierInput.setText("2023/0000/1");
        insurer.searchButton.performClick();
        assertTrue(App.closeDialog().contains(noData));
        assertEquals(View.GONE, insurer.progressLayout.getVisibility());
    }

    /** Opens the notification/execution screen on the given tab and returns that tab's form. */
    private static <T extends Fragment> T tab(NavigationDrawer drawer, int position, Class<T> type) {
        TabNotificationExecutionCivilFragment tabs = (TabNotificationExecutionCivilFragment) App.open(drawer, R.id.nav_notification);
        tabs.tabLayout.getTabAt(position).select();
        // Idling lets the tab switch take effect before the child fragments are scanned.
        App.idle();
        // The child manager can hold forms for both tabs at once; isResumed picks the one on
        // screen, so a form kept from the other tab isn't returned.
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.isResumed()) return type.cast(child);
        }
        // Reached when no resumed child has the requested type, e.g. position 0 asked for as
        // ExecutionSearchFragment.
        throw new AssertionError("tab " + position + " shows no " + type.getSimpleName());
    }

}
