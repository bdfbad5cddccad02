/*
 * Tests the commercial-register screens: the RC search form with its court and criterion choices,
 * company documents with their legal reference and search filter, and the request check by typed
 * or scanned code with its PDF download. Every test sets the drawer field, either directly or
 * through openRcSearch or checkRequest, before using the helpers that read it. assertNoDataDialog
 * and touchable both read that field. Results are read from the next opened activity, the latest
 * dialog, the views of a form, or the bytes written to a registered content stream.
 */
package com.landetix.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.rc.RcDocsShownew;
import com.landetix.service.rc.ResultatExtraitRcActivity;
import com.landetix.service.rcScanQr.DataRcActivity;
import com.landetix.service.utils.NavigationDrawer;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Commercial register: RC extract, company documents, request check and its PDFs. */
// A screen tall enough that both rows of a register request are laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RcTest {
    /**
     * Set at the start of each test; JUnit makes a new instance per test, so it never carries over
     * between tests.
     */
    private NavigationDrawer drawer;

    @Test
    public void aCompanyIsFoundByItsRcNumberAtACommercialCourt() throws Exception {
        View form = openRcSearch();
        form.findViewById(R.id.btnCommercial).performClick();
        // Switching to commercial courts reloads the court dropdown, so the test waits for the
        // Casablanca commercial court before going on.
        App.waitFor(() -> text(form, R.id.spinner_tc_tpi).equals("Tribunal de commerce de Casablanca"));
        // btnPM selects a legal person, whose results appear in recycler_view_result_pm.
        form.findViewById(R.id.btnPM).performClick();
        ((TextView) form.findViewById(R.id.num_dossier_to_search)).setText("12345");
        form.findViewById(R.id.validate_button).performClick();

        Activity result = App.next(drawer);
        assertTrue(result instanceof ResultatExtraitRcActivity);
        List<String> shown = App.texts(result.findViewById(R.id.recycler_view_result_pm));
        // Passing shown.toString() as the message prints the texts found if the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("Atlas Négoce", "12345", "SARL", "Actif")));
    }

    @Test
    public void aPersonIsFoundByIdentityCard() throws Exception {
        View form = openRcSearch();
        // The identity-document criterion brings the document-type dropdown into play.
        form.findViewById(R.id.radio_button_numero_piece_identite).performClick();
        String identityCard = drawer.getString(R.string.lbl_carte_identite_nationale);
        App.choose(form.findViewById(R.id.spinner_piece_identite), identityCard);
        // The dropdown must show the chosen document type before the search is sent.
        assertEquals(identityCard, text(form, R.id.spinner_piece_identite));
        ((TextView) form.findViewById(R.id.num_dossier_to_search)).setText("AB123456");
        form.findViewById(R.id.validate_button).performClick();

        Activity result = App.next(drawer);
        // A natural person's result fills separate text fields rather than a list.
        assertEquals("El Amrani", text(result, R.id.nom));
        assertEquals("Youssef", text(result, R.id.prenom));
        assertEquals("55555", text(result, R.id.num_rc));
        assertEquals("Actif", text(result, R.id.etatRc));
    }

    /** Back on the first-instance courts after the commercial ones, the search goes to the court shown. */
    @Test
    public void theSearchGoesToTheCourtShownAfterSwitchingBack() throws Exception {
        View form = openRcSearch();
        form.findViewById(R.id.btnCommercial).performClick();
        // The wait only needs a commercial court to be shown, not a given one.
        App.waitFor(() -> text(form, R.id.spinner_tc_tpi).startsWith("Tribunal de commerce"));
        form.findViewById(R.id.btnTpi).performClick();
        // After switching back, the dropdown shows the Rabat first-instance court, and the search
        // below must go to that court.
        assertEquals("Tribunal de première instance de Rabat", text(form, R.id.spinner_tc_tpi));
        form.findViewById(R.id.btnPM).performClick();
        ((TextView) form.findViewById(R.id.num_dossier_to_search)).setText("67890");
        form.findViewById(R.id.validate_button).performClick();

        Activity result = App.next(drawer);
        // Rabat Services is the company expected for 67890 at the Rabat court.
        assertTrue(App.texts(result.findViewById(R.id.recycler_view_result_pm)).contains("Rabat Services"));
    }

    /** Each criterion shows the caption of its own field, also after switching back and forth. */
    @Test
    public void eachCriterionShowsItsFieldsCaption() throws Exception {
        View form = openRcSearch();
        form.findViewById(R.id.radio_button_numero_piece_identite).performClick();
        // The identity criterion hides the generic caption and shows the identity-document caption
        // instead.
        assertEquals(View.GONE, form.findViewById(R.id.libelle).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.libelle_piece_identite).getVisibility());
        form.findViewById(R.id.radio_button_numero_rc_for_pp).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.libelle).getVisibility());
        form.findViewById(R.id.radio_button_numero_piece_identite).performClick();
        form.findViewById(R.id.btnPM).performClick();
        // Switching to a legal person brings the generic caption back even though the last
        // natural-person criterion was the identity document.
        assertEquals(View.VISIBLE, form.findViewById(R.id.libelle).getVisibility());
    }

    @Test
    public void anEmptyFieldIsFlaggedAndAnUnknownNumberGivesTheNoDataDialog() throws Exception {
        View form = openRcSearch();
        form.findViewById(R.id.validate_button).performClick();
        // An empty number gets the required error on the number's layout.
        assertEquals(drawer.getString(R.string.required), error(form, R.id.input_layout_numDossier));

        // An identity document number without its document type.
        form.findViewById(R.id.radio_button_numero_piece_identite).performClick();
        ((TextView) form.findViewById(R.id.num_dossier_to_search)).setText("AB123456");
        form.findViewById(R.id.validate_button).performClick();
        // With a number but no document type, the required error moves to input_layout_PI.
        assertEquals(drawer.getString(R.string.required), error(form, R.id.input_layout_PI));

        // Natural person (null reply), then legal person (empty list).
        form.findViewById(R.id.radio_button_numero_rc_for_pp).performClick();
        ((TextView) form.findViewById(R.id.num_dossier_to_search)).setText("99999");
        form.findViewById(R.id.validate_button).performClick();
        // 99999 under the natural-person RC criterion gives the no_data dialog.
        assertNoDataDialog();
        form.findViewById(R.id.btnPM).performClick();
        // The same 99999 is sent again under a legal person without being retyped.
        form.findViewById(R.id.validate_button).performClick();
        assertNoDataDialog();
        // Neither failed lookup may start a result screen.
        assertNull(shadowOf(drawer).getNextStartedActivity());
        // FLAG_NOT_TOUCHABLE must be clear after both failures; if it were left set, the form
        // would ignore every later touch.
        assertTrue("the screen takes touches again", touchable());
    }

    @Test
    public void companyDocumentsOfAFormFilteredByAWord() throws Exception {
        drawer = App.start();
        // The documents chooser is a fragment, so its view is used to reach the SARL button.
        View chooser = App.open(drawer, R.id.nav_registration_documents_for_companies).getView();
        chooser.findViewById(R.id.btn_rc_sarl).performClick();
        Activity docs = App.next(drawer);
        assertTrue(docs instanceof RcDocsShownew);
        ViewGroup list = docs.findViewById(R.id.Listcards);
        assertTrue(App.texts(list).containsAll(List.of("النظام الأساسي للشركة", "الشهادة السلبية")));

        // The first card of the document list is used to check the legal-reference toggle.
        View row = list.getChildAt(0);
        View reference = row.findViewById(R.id.refjuridique);
        // The reference is hidden until its button is pressed.
        assertEquals(View.GONE, reference.getVisibility());
        row.findViewById(R.id.btnrefjuri).performClick();
        assertEquals("القانون المتعلق بالشركة ذات المسؤولية المحدودة – التأسيس", App.texts(reference).get(0));

        // find walks the decor view depth-first and returns the first SearchView it meets.
        SearchView search = find(docs.getWindow().getDecorView(), SearchView.class);
        // With submit set to false, only the query text changes; the list is expected to filter on
        // that alone.
        search.setQuery("إيداع", false);
        App.idle();
        // titles reads the title of each remaining card in order, so exactly one card must remain
        // after filtering.
        assertEquals(List.of("شهادة إيداع رأس المال"), titles(list));
    }

    @Test
    public void aRequestIsCheckedByItsTypedCode() throws Exception {
        Activity list = checkRequest("RC-2024-0001");
        List<String> shown = App.texts(list.findViewById(R.id.recycler_view_demandes));
        // Both dates and the clerk of the request must be listed for the typed code.
        assertTrue(shown.toString(), shown.containsAll(List.of("RC-2024-0001", "12/02/2024", "13/02/2024", "Greffier A. Bennani")));
    }

    @Test
    public void aRequestIsCheckedByItsScannedCode() throws Exception {
        // The camera permission is granted before start, so the scan button starts the scanner
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        drawer = App.start();
        View screen = App.open(drawer, R.id.nav_check_rc_document_validity).getView();
        screen.findViewById(R.id.scanBtn).performClick();
        Intent scan = shadowOf(drawer).getNextStartedActivity();
        shadowOf(drawer).receiveResult(scan, Activity.RESULT_OK,
            new Intent().putExtra("SCAN_RESULT", "RC-2024-0002").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // A read code first asks for the phone-state permission, then looks the request up.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(drawer).getNextStartedActivity().getAction());

        Activity list = App.next(drawer);
        assertTrue(list instanceof DataRcActivity);
        List<String> shown = App.texts(list.findViewById(R.id.recycler_view_demandes));
        assertTrue(shown.toString(), shown.containsAll(List.of("RC-2024-0002", "67890", "Greffière S. Alaoui")));
    }

    @Test
    public void thePdfOfTheClickedRowIsSaved() throws Exception {
        Activity list = checkRequest("RC-2024-0001");
        ViewGroup rows = list.findViewById(R.id.recycler_view_demandes);
        // The second row is used; its file title below ends in -1.
        rows.getChildAt(1).findViewById(R.id.btn_download_pdf).performClick();

        // The save is started for a result, so it is read from the for-result queue.
        IntentForResult create = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        // The suggested file name is passed to the document picker as EXTRA_TITLE.
        assertEquals("RC-2024-0001-1.pdf", create.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = Uri.parse("content://documents/RC-2024-0001-1.pdf");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Anything the app writes to this uri through the content resolver lands in saved.
        shadowOf(list.getContentResolver()).registerOutputStream(uri, saved);
        // Returning the uri answers the picker as if the user had chosen that location.
        shadowOf(list).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(uri));

        // The PDF is written later, so the test waits until bytes have arrived.
        App.waitFor(() -> saved.size() > 0);
        // The saved bytes must equal the file at this path relative to the working directory, byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/pages/rc/RC-2024-0001-1.pdf")), saved.toByteArray());
    }

    @Test
    public void anEmptyCodeIsFlaggedAndAnUnknownOrMissingCodeGivesADialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        drawer = App.start();
        View screen = App.open(drawer, R.id.nav_check_rc_document_validity).getView();
        screen.findViewById(R.id.recherche_numDemande_button).performClick();
        // An empty code gets the required error on the code's layout.
        assertEquals(drawer.getString(R.string.required), error(screen, R.id.input_layout_numDemande));

        ((TextView) screen.findViewById(R.id.txt_num_rc_demande)).setText("RC-0000-0000");
        screen.findViewById(R.id.recherche_numDemande_button).performClick();
        // An unknown code gives the no_data dialog, and the helper dismisses it.
        assertNoDataDialog();
        assertTrue("the screen takes touches again", touchable());

        // A scan that read nothing.
        screen.findViewById(R.id.scanBtn).performClick();
        Intent scan = shadowOf(drawer).getNextStartedActivity();
        // A cancelled scan comes back with RESULT_CANCELED and no data.
        shadowOf(drawer).receiveResult(scan, Activity.RESULT_CANCELED, null);
        App.idle();
        // The no_result dialog is only read, not dismissed.
        assertTrue(dialogTexts().contains(drawer.getString(R.string.no_result)));
        // The scanner intent was taken off the queue just above, so null means the empty scan
        // opened nothing.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    /**
     * Sets drawer, opens the RC search, and waits until the court dropdown shows a court, so tests
     * never act on a form whose courts are still loading.
     */
    private View openRcSearch() throws Exception {
        drawer = App.start();
        View form = App.open(drawer, R.id.nav_rc_document).getView();
        App.waitFor(() -> text(form, R.id.spinner_tc_tpi).length() > 0);
        return form;
    }

    /**
     * Sets drawer, types the code, searches, and fails at once unless the opened screen is a
     * DataRcActivity.
     */
    private Activity checkRequest(String code) throws Exception {
        drawer = App.start();
        View screen = App.open(drawer, R.id.nav_check_rc_document_validity).getView();
        ((TextView) screen.findViewById(R.id.txt_num_rc_demande)).setText(code);
        screen.findViewById(R.id.recherche_numDemande_button).performClick();
        Activity list = App.next(drawer);
        assertTrue(list instanceof DataRcActivity);
        return list;
    }

    private void assertNoDataDialog() throws Exception {
        String noData = drawer.getString(R.string.no_data);
        // The wait ends only when a showing dialog contains the no_data text, so an earlier or
        // hidden dialog does not pass.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
            && dialogTexts().contains(noData));
        // Dismissing it keeps the next dialog check and the touch check from seeing this one.
        ShadowDialog.getLatestDialog().dismiss();
    }

    private boolean touchable() {
        // Only the NOT_TOUCHABLE bit of the window flags is tested; any other flag is ignored.
        return (drawer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This needs a dialog to have been created; with none, getLatestDialog gives null and this
        // line throws.
        return App.texts(dialog.getWindow().getDecorView());
    }

    private static List<String> titles(ViewGroup list) {
        List<String> out = new java.util.ArrayList<>();
        // Each card must contain txt_title_document, since text casts the found view to TextView.
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), R.id.txt_title_document));
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String error(View root, int id) {
        CharSequence e = ((TextInputLayout) root.findViewById(id)).getError();
        // null is kept as null rather than turned into the text "null", so a missing error
        // compares as absent.
        return e == null ? null : e.toString();
    }

    /**
     * Depth-first over the children in index order; returns null when no view of the type exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
