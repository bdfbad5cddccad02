/*
 * Drives the receipt-check, court-tax calculator, traffic-report and criminal-record QR screens
 * under Robolectric. Each test starts the NavigationDrawer with App.start, opens one drawer entry
 * with App.open, and casts the returned fragment to its screen type to reach its fields. Results
 * are read from the next opened activity with App.next and App.texts, from the latest dialog with
 * App.closeDialog, or from the drawer's queue of started intents. Scans go through the private
 * scan helper, which takes the scanner intent off that queue and answers it. Any later check that
 * nothing was started therefore only sees what came after the scanner.
 */
package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.zxing.client.android.Intents;
import com.landetix.service.caisse.ResultatCaisseQuittanceActivity;
import com.landetix.service.utils.NavigationDrawer;
import java.util.List;
import libr.CasierVerifierFragment;
import libr.ConsulterPvInfractionFragment;
import libr.TaxCalculFragment;
import libr.VerifierFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Receipt check, court tax, traffic report and criminal-record QR, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class QuittanceTaxPvCasierTest {

    @Test
    public void aTypedReceiptNumberOpensTheReceipt() throws Exception {
        NavigationDrawer drawer = App.start();
        VerifierFragment form = (VerifierFragment) App.open(drawer, R.id.nav_quittance_caisse);
        // "Q2023110100154" has 14 characters; the 13-character "Q202311010015" in the short-number
        // test is rejected with the invalid error, so this length is what lets the lookup run.
        form.quittanceNumberEdit.setText("Q2023110100154");
        form.verifyButton.performClick();

        Activity result = App.next(drawer);
        assertEquals(ResultatCaisseQuittanceActivity.class, result.getClass());
        // The whole decor view is searched and containsAll is used, so the order of the texts and
        // any other labels on the screen do not matter.
        assertTrue(App.texts(result.getWindow().getDecorView()).containsAll(List.of(
            "المحكمة الابتدائية بالرباط", "Q2023110100154", "محمد بناني", "شركة الأمل", "1500.0", "رسوم قضائية")));
    }

    @Test
    public void aScannedReceiptOpensTheReceipt() throws Exception {
        NavigationDrawer drawer = App.start();
        VerifierFragment form = (VerifierFragment) App.open(drawer, R.id.nav_quittance_caisse);
        // A scanned number goes through the same lookup as a typed one and opens the same result
        // activity.
        scan(drawer, form.scanButton, "Q2023120500077");

        Activity result = App.next(drawer);
        assertEquals(ResultatCaisseQuittanceActivity.class, result.getClass());
        assertTrue(App.texts(result.getWindow().getDecorView()).containsAll(List.of("Q2023120500077", "سلمى العمراني")));
    }

    @Test
    public void theCourtTaxIsComputedForTheChosenNatureAndAmount() throws Exception {
        NavigationDrawer drawer = App.start();
        TaxCalculFragment form = (TaxCalculFragment) App.open(drawer, R.id.nav_calculette_taxe);
        App.choose(form.spinnerTypeRequete, "استئناف حكم مدني");
        // The incident-appeal checkbox only has to be visible once an appeal request type is
        // chosen.
        assertEquals(View.VISIBLE, form.checkAppelIncident.getVisibility());
        App.choose(form.spinnerGroupeNature, "الالتزامات والعقود");
        App.choose(form.spinnerNatureAffaire, "أداء دين");
        form.calculateBtn.performClick();
        // The figure is filled in later, so the test waits for a non-empty result before reading
        // it; reading at once could see an empty view.
        App.waitFor(() -> form.txtTaxesResult.length() > 0);
        assertEquals("300.0", form.txtTaxesResult.getText().toString());
        // After an appeal, an opening request is taxed at the first-instance court again.
        App.choose(form.spinnerTypeRequete, "مقال افتتاحي مدني");
        // The check is on the fragment's taxCode field rather than on a computed figure.
        assertEquals("TPI", form.taxCode);

        // The commercial button is looked up from the drawer activity, and the commercial request
        // types chosen next are expected to be offered only after this switch.
        drawer.findViewById(R.id.btnCommercial).performClick();
        App.choose(form.spinnerTypeRequete, "مقال افتتاحي تجاري");
        App.choose(form.spinnerGroupeNature, "النزاعات التجارية");
        App.choose(form.spinnerNatureAffaire, "أوراق تجارية");
        form.radioDefini.performClick();
        form.inputMontant.setText("50000");
        form.calculateBtn.performClick();
        App.waitFor(() -> form.txtTaxesResult.length() > 0);
        // With a defined amount of 50000, 1% gives 500, which is above this nature's minimum of
        // 250, so 500.0 is shown unchanged.
        assertEquals("500.0", form.txtTaxesResult.getText().toString());
        // 1% of 10000 is below this nature's minimum of 250
        form.inputMontant.setText("10000");
        form.calculateBtn.performClick();
        App.waitFor(() -> form.txtTaxesResult.length() > 0);
        assertEquals("250.0", form.txtTaxesResult.getText().toString());
        // An emptied amount shows its error and no figure.
        form.inputMontant.setText("");
        form.calculateBtn.performClick();
        // The empty-amount error sits on the amount's input layout, not on the result view.
        assertEquals(drawer.getString(R.string.error_empty_montant), form.layoutMontantDemande.getError().toString());
        // The earlier 250.0 must not stay on screen once the amount is invalid.
        assertEquals("", form.txtTaxesResult.getText().toString());
    }

    @Test
    public void aTrafficReportShowsItsTwoPages() throws Exception {
        NavigationDrawer drawer = App.start();
        ConsulterPvInfractionFragment form = (ConsulterPvInfractionFragment) App.open(drawer, R.id.nav_pv_infraction);
        form.numPvInfr.setText("PV-2023-004512");
        form.btnSearch.performClick();

        ViewPager2 pager = App.next(drawer).findViewById(R.id.pager);
        // The result screen for a traffic report holds exactly two pager pages.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(App.pageTexts(pager, 0).containsAll(List.of("PV-2023-004512", "كريم التازي", "سعيد التازي",
            "صدر حكم", "مؤدى", "تجاوز السرعة المحددة", "المادة 184 من مدونة السير")));
        // The second page carries the dated decision and its fine.
        assertTrue(App.pageTexts(pager, 1).containsAll(List.of("15/10/2023", "غرامة 700 درهم")));
    }

    @Test
    public void aCriminalRecordQrOffersItsUrlToABrowser() throws Exception {
        NavigationDrawer drawer = App.start();
        CasierVerifierFragment screen = (CasierVerifierFragment) App.open(drawer, R.id.nav_casier_judiciaire);
        // The scanned content here is a URL, not a number.
        scan(drawer, screen.scanQr, "https://casier.example/verifier?id=123");

        // A chooser is started rather than the view intent itself; startedWith skips any started
        // intent with another action until it finds one.
        Intent chooser = startedWith(drawer, Intent.ACTION_CHOOSER);
        // The chooser wraps the actual view intent in its EXTRA_INTENT extra.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://casier.example/verifier?id=123", view.getDataString());
    }

    @Test
    public void receiptNumbersThatAreEmptyShortOrUnknown() throws Exception {
        NavigationDrawer drawer = App.start();
        VerifierFragment form = (VerifierFragment) App.open(drawer, R.id.nav_quittance_caisse);
        // Pressing verify with nothing typed sets the empty-field error and starts no lookup.
        form.verifyButton.performClick();
        assertEquals(drawer.getString(R.string.error_empty_field_quittance), String.valueOf(form.quittanceInputLayout.getError()));
        form.quittanceNumberEdit.setText("Q202311010015");
        form.verifyButton.performClick();
        // A 13-character number gets the invalid error rather than the empty one.
        assertEquals(drawer.getString(R.string.invalid), String.valueOf(form.quittanceInputLayout.getError()));

        form.quittanceNumberEdit.setText("Q2099010100001");
        form.verifyButton.performClick();
        // A well-formed but unknown number reaches the lookup, which answers with the no_data
        // dialog; closeDialog returns its texts.
        assertTrue(App.closeDialog().contains(drawer.getString(R.string.no_data)));
        // After the failed lookup the field error is cleared and the progress layout is hidden
        // again, so the form can be used once more.
        assertEquals(null, form.quittanceInputLayout.getError());
        assertEquals(View.GONE, form.progressLayout.getVisibility());
    }

    @Test
    public void trafficReportNumbersThatAreEmptyUnknownOrWithoutFindings() throws Exception {
        NavigationDrawer drawer = App.start();
        ConsulterPvInfractionFragment form = (ConsulterPvInfractionFragment) App.open(drawer, R.id.nav_pv_infraction);
        form.btnSearch.performClick();
        // With no report number the error is set on numInputLayout.
        assertEquals(drawer.getString(R.string.error_empty_num_pv), String.valueOf(form.numInputLayout.getError()));

        form.numPvInfr.setText("PV-1999-000000");
        form.btnSearch.performClick();
        assertTrue(App.closeDialog().contains(drawer.getString(R.string.no_data)));
        assertEquals(View.GONE, form.layoutProgress.getVisibility());

        form.numPvInfr.setText("PV-2023-009981");
        form.btnSearch.performClick();
        ViewPager2 pager = App.next(drawer).findViewById(R.id.pager);
        assertTrue(App.pageTexts(pager, 0).contains("نادية بوزيد"));
        // A report with no decisions still opens both pages, and the second shows the no-decisions
        // text instead.
        assertTrue(App.pageTexts(pager, 1).contains("لا توجد قرارات"));
    }

    @Test
    public void anEmptyScanFindsNoResult() throws Exception {
        NavigationDrawer drawer = App.start();
        String noResult = drawer.getString(R.string.no_result);
        VerifierFragment receipt = (VerifierFragment) App.open(drawer, R.id.nav_quittance_caisse);
        // null makes scan answer the scanner with RESULT_CANCELED.
        scan(drawer, receipt.scanButton, null);
        assertTrue(App.closeDialog().contains(noResult));
        // scan already took the scanner intent off the queue, so null here means the cancelled
        // scan opened nothing.
        assertEquals(null, shadowOf(drawer).getNextStartedActivity());

        // The second screen is opened on the same drawer, so both cases share one activity and its
        // started-intent queue.
        CasierVerifierFragment record = (CasierVerifierFragment) App.open(drawer, R.id.nav_casier_judiciaire);
        scan(drawer, record.scanQr, null);
        assertTrue(App.closeDialog().contains(noResult));
        assertEquals(null, shadowOf(drawer).getNextStartedActivity());
    }

    /**
     * Presses a scan button with the camera allowed, then hands the scanner's answer back to the
     * request it was started with, as zxing's capture screen does (null: the scan was cancelled).
     */
    private static void scan(NavigationDrawer drawer, View button, String contents) {
        // The camera permission is granted beforehand so the button starts the scanner instead of
        // a permission request.
        shadowOf(drawer.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        // Taking the scanner intent off the queue here is also what the callers' later null checks
        // rely on.
        Intent scanner = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intents.Scan.ACTION, scanner.getAction());
        if (contents == null) {
            shadowOf(drawer).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        } else {
            // The answer carries zxing's result and format extras, the same keys the capture
            // screen fills.
            Intent answer = new Intent().putExtra(Intents.Scan.RESULT, contents).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
            shadowOf(drawer).receiveResult(scanner, Activity.RESULT_OK, answer);
        }
        // Running pending main-thread work lets the screen finish handling the result before the
        // caller asserts.
        App.idle();
    }

    /** The last intent the activity started with the given action. */
    private static Intent startedWith(Activity activity, String action) {
        // Each pass takes one started intent off the queue; intents taken before the match are
        // dropped.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(started.getAction())) return started;
        }
        // Reaching here means the queue ran empty without a matching action.
        throw new AssertionError("nothing was started with " + action);
    }

}
