package com.landetix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.landetix.service.demandeNationalite.NationaliteRecu;
import com.landetix.service.demandeNationalite.NationaliteStepperActivity;
import com.landetix.service.demandeNationalite.ResultatDemandeActivity;
import com.landetix.service.demandeNationalite.ResultatRet;
import com.landetix.service.demandeNationalite.WebViewPay;
import com.landetix.service.utils.NavigationDrawer;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import libr.CniUploadFragment;
import libr.DemandeNationaliteUploadFragment;
import libr.MtcinClient;
import libr.NationaliteConfirmationFragment;
import libr.NationaliteStep1Fragment;
import libr.NationaliteStep2Fragment;
import libr.NationalityFragment;
import libr.NationalitePiecesFragment;
import libr.NationalityTrackingFragment;
import libr.RecordListAdapter;
import libr.ResultItem;
import libr.UploadDocumentsFragment;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NationalityTest {
    /** Names and sizes of the documents the file picker hands back (their bytes: see pick). */
    public static class Files extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[] {uri.getLastPathSegment(), 14L});
            return c;
        }
        /**
         * Every Uri reports PDF, which matches the .pdf names pick hands out.
         */
        @Override public String getType(Uri uri) { return "application/pdf"; }
        /**
         * Nothing is written: insert returns null, while delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // The client keeps the request queue of the app that created it; each test starts a new app.
        MtcinClient.instance = null;
        Robolectric.setupContentProvider(Files.class, "pieces.test");
    }

    @Test
    public void fatherCaseRequestEndsOnTheReceipt() throws Exception {
        NationaliteStepperActivity a = (NationaliteStepperActivity) start(R.id.radio_button_nation_pere);
        fillApplicant(a);
        next(a, 1);
        DemandeNationaliteUploadFragment d = (DemandeNationaliteUploadFragment) page(a, 1);
        // Waits until pieces is set before any upload button is clicked.
        App.waitFor(() -> d.pieces != null);
        // The father case takes four documents: both faces of the parent's card, a photo and the
        // birth certificate.
        pick(a, d.btnUpParPc, "cin-recto.pdf");
        pick(a, d.btnUploadCinVrs, "cin-verso.pdf");
        pick(a, d.btnUploadPhoto, "photo.pdf");
        pick(a, d.btnActeNais, "acte.pdf");
        d.edt_parPieces.setText("AB123456");
        d.edt_acteNaissF.setText("123/2020");
        // This case has three pages, so Next lands on the confirmation at index 2, which submit
        // finds through the pager's current item.
        next(a, 2);
        submit(a, "FPM");
    }

    @Test
    public void motherCaseRequestEndsOnTheReceipt() throws Exception {
        NationaliteStepperActivity a = (NationaliteStepperActivity) start(R.id.radio_button_nation_mere);
        fillApplicant(a);
        next(a, 1);
        // The mother case adds a page for the mother's own details at index 1, pushing the
        // documents to 2 and the confirmation to 3.
        NationaliteStep1Fragment mother = (NationaliteStep1Fragment) page(a, 1);
        mother.edtNom.setText("بناني");
        mother.edtPrenom.setText("سلمى");
        mother.edtNomFr.setText("BENNANI");
        mother.edtPrenomFr.setText("Salma");
        mother.edtNomMere.setText("خديجة");
        mother.edtNomMereFr.setText("Khadija");
        mother.edtNomPere.setText("عمر");
        mother.edtNomPereFr.setText("Omar");
        mother.edtNomConjoint.setText("جون");
        mother.edtNomConjointFr.setText("John");
        mother.edtLieuNaissance.setText("الرباط");
        mother.edtLieuNaissanceFr.setText("Rabat");
        mother.edtAdresse.setText("حي النهضة");
        mother.edtAdresseFr.setText("Hay Nahda");
        // DatePickerDialog months are zero-based, so 2 stands for March.
        setDate(mother.dateNaissancePicker, 1960, 2, 5);
        // Only a leading part of a label is typed here; submit later expects the full labels on
        // the confirmation page.
        typeAndChoose(mother.autoCompleteNationalite, "فرنسي");
        next(a, 2);
        NationalitePiecesFragment f = (NationalitePiecesFragment) page(a, 2);
        App.waitFor(() -> f.stepStateHolder != null);
        pick(a, f.uploadParentPieceButton, "cinm-recto.pdf");
        pick(a, f.uploadCinVersoButton, "cinm-verso.pdf");
        pick(a, f.uploadPhotoButton, "photo.pdf");
        pick(a, f.uploadEtatCivilButton, "etat-civil.pdf");
        f.parentPcEdit.setText("CD998877");
        f.etatCivilEdit.setText("55/2001");
        next(a, 3);
        submit(a, "FMM");
    }

    @Test
    public void courtDecisionCaseRequestEndsOnTheReceipt() throws Exception {
        NationaliteStepperActivity a = (NationaliteStepperActivity) start(R.id.radio_button_nation_dmj);
        fillApplicant(a);
        NationaliteStep2Fragment s = (NationaliteStep2Fragment) page(a, 0);
        typeAndChoose(s.autoCompletePereAr, "فرنس");
        typeAndChoose(s.autoCompleteMereAr, "إسبان");
        next(a, 1);
        UploadDocumentsFragment u = (UploadDocumentsFragment) page(a, 1);
        // A non-null tag on decisionButton is the sign this page is ready for its files.
        App.waitFor(() -> u.decisionButton.getTag() != null);
        pick(a, u.photoButton, "photo.pdf");
        pick(a, u.birthButton, "acte.pdf");
        pick(a, u.cardButton, "carte.pdf");
        pick(a, u.decisionButton, "decision.pdf");
        u.birthEdit.setText("12/1990");
        u.decisionEdit.setText("45/2023");
        u.cardEdit.setText("R778899");
        // An optional document whose picker is cancelled is left out.
        u.translatedBirthButton.performClick();
        App.idle();
        // A cancelled result with no data answers the picker intent started by the click above.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        App.idle();
        next(a, 2);
        submit(a, "NADMJ");
    }

    @Test
    public void identityCardCaseRequestEndsOnTheReceipt() throws Exception {
        // Two choices in order: the card case first, then its manual sub-option, which opens the
        // stepper directly.
        NationaliteStepperActivity a = (NationaliteStepperActivity) start(R.id.radio_button_nation_cin, R.id.radio_button_nation_cina);
        fillApplicant(a);
        next(a, 1);
        cardDocuments(a);
        submit(a, "MTCIN");
    }

    @Test
    public void cardSignInOpensTheFormFilledWithTheCardData() throws Exception {
        // The other card option opens the sign-in web page rather than the stepper.
        ResultatRet signIn = (ResultatRet) start(R.id.radio_button_nation_cin, R.id.radio_button_nat_cin_auto);
        WebView web = signIn.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/signin/cin.html"));
        // The page's accept link goes to its callback address with a code.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                navigation(page.replace("cin.html", "callback?code=demo-code&scope=openid")));
        // True means the client took over the navigation instead of letting the WebView load it.
        assertTrue(handled);
        // The stepper that opens next must arrive with the applicant page prefilled from the card
        // data.
        NationaliteStepperActivity a = (NationaliteStepperActivity) App.next(signIn);
        NationaliteStep2Fragment s = (NationaliteStep2Fragment) page(a, 0);
        assertEquals("العلوي", s.edtNom.getText().toString());
        assertEquals("ALAOUI", s.edtNomFr.getText().toString());
        assertEquals("فاطمة", s.edtNomCompletMereAr.getText().toString());
        // The birth date is shown as dd/mm/yyyy.
        assertEquals("12/03/1990", s.dateNaissancePicker.getText().toString());
        assertTrue(s.maleChck.isChecked());
        // fillApplicant then writes the whole page again, so the rest of the flow matches the
        // manual card case.
        fillApplicant(a);
        next(a, 1);
        cardDocuments(a);
        submit(a, "MTCIN");
    }

    @Test
    public void paymentFromTheReceiptEndsOnTracking() throws Exception {
        NavigationDrawer drawer = App.start();
        // The receipt as the request form opens it once the request is in.
        NationaliteRecu recu = (NationaliteRecu) App.launch(new Intent(drawer, NationaliteRecu.class)
                .putExtra("numDemande", "20240003").putExtra("email", "demandeur3@example.org").putExtra("paiementCode", "PAY20240003"));
        // The payment button opens WebViewPay, which loads the payment page for the code and
        // number passed above.
        recu.findViewById(R.id.paymentBtn).performClick();
        WebViewPay pay = (WebViewPay) App.next(recu);
        WebView web = pay.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("/paiement/nationalite.html?paiementCode=PAY20240003&numDemande=20240003"));
        // The WebView follows the page's pay link (its script appends the number): the stand-in takes the payment.
        String link = get(page).replaceFirst("(?s).*\\.href = \"([^\"]+)\".*", "$1") + "20240003";
        // The link is resolved against the page URL, so a relative link lands on the same host.
        String paid = new URL(new URL(page), link).toString();
        get(paid);
        // The visited-history callback receives the paid URL, which is the cue that leads
        // WebViewPay to open the drawer.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, paid, false);
        NavigationDrawer after = (NavigationDrawer) App.next(pay);
        // The drawer must open on the tracking screen, so the paid request can be looked up at
        // once.
        NationalityTrackingFragment f = (NationalityTrackingFragment) after.getSupportFragmentManager().findFragmentById(R.id.content_main);
        ResultatDemandeActivity result = track(after, f, "20240003");
        assertTrue(App.texts(result.getWindow().getDecorView()).contains(result.getString(R.string.payer)));
        // A paid request shows the payer label and no payment button.
        assertEquals(View.GONE, result.findViewById(R.id.paymentBtn).getVisibility());
    }

    @Test
    public void trackingShowsPaidAndUnpaidRequests() throws Exception {
        NavigationDrawer drawer = App.start();
        NationalityTrackingFragment f = (NationalityTrackingFragment) App.open(drawer, R.id.nav_suivi_demande_nationalite);
        ResultatDemandeActivity paid = track(drawer, f, "20240002");
        List<String> shown = App.texts(paid.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("20240002", "بناني سلمى", paid.getString(R.string.payer), "2024-03-10")));
        // The decision dates are listed newest first in the adapter for this request.
        assertEquals(List.of("2024-03-20T14:00:00", "2024-03-10T10:15:00", "2024-03-01T08:00:00"), decisions(paid));
        assertEquals(View.GONE, paid.findViewById(R.id.paymentBtn).getVisibility());

        ResultatDemandeActivity unpaid = track(drawer, f, "20240001");
        shown = App.texts(unpaid.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("20240001", unpaid.getString(R.string.non_payer))));
        // The unpaid request has two decisions and a visible payment button, which is clicked
        // next.
        assertEquals(2, decisions(unpaid).size());
        unpaid.findViewById(R.id.paymentBtn).performClick();
        Intent pay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(WebViewPay.class.getName(), pay.getComponent().getClassName());
        // The link extra must end with that request's payment code and number as query parameters.
        assertTrue(pay.getStringExtra("link").endsWith("paiementCode=PAY20240001&numDemande=20240001"));
    }

    @Test
    public void aScannedCertificateIsOfferedToABrowser() throws Exception {
        NavigationDrawer drawer = App.start();
        Intent scan = scan(drawer);
        String certificate = "https://service.example/verification/nationalite.html?numDemande=20240002";
        // The scanner intent is answered with the certificate URL in the SCAN_RESULT extra.
        shadowOf(drawer).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", certificate));
        App.idle();
        Intent chooser = shadowOf(drawer).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(drawer).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The chooser wraps a VIEW intent whose data is the scanned URL itself.
        assertEquals(certificate, view.getDataString());
    }

    // ---- error paths

    @Test
    public void theApplicantStepRefusesAnEmptyName() throws Exception {
        NationaliteStepperActivity a = (NationaliteStepperActivity) start(R.id.radio_button_nation_pere);
        fillApplicant(a);
        NationaliteStep2Fragment s = (NationaliteStep2Fragment) page(a, 0);
        s.edtNom.setText("");
        // Next with an empty Arabic surname must leave the pager on page 0.
        next(a, 0);
        assertEquals(a.getString(R.string.nom_necessaire), String.valueOf(s.inputLayoutNom.getError()));
        s.edtPrenomFr.setText("");
        // This runs right after the field is cleared, without pressing Next, so the error must be
        // set by the text change itself.
        assertEquals(a.getString(R.string.partie_prenom_necessaire), String.valueOf(s.inputLayoutPrenomFr.getError()));
    }

    @Test
    public void trackingRefusesAnEmptyNumberAndSaysNoDataForAnUnknownOne() throws Exception {
        NavigationDrawer drawer = App.start();
        NationalityTrackingFragment f = (NationalityTrackingFragment) App.open(drawer, R.id.nav_suivi_demande_nationalite);
        // Pressing Verify with no number must flag the field with the required text.
        f.btverifier.performClick();
        assertEquals(drawer.getString(R.string.required), String.valueOf(f.numeroDemandeLayout.getError()));

        f.numeroDemandeEdtxt.setText("99999999");
        f.btverifier.performClick();
        // Polls until a dialog exists before its texts are read.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(drawer.getString(R.string.no_data)));
        // An unknown number opens no result screen.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void anEmptyScanSaysNoResult() throws Exception {
        NavigationDrawer drawer = App.start();
        // A cancelled scan with no data must show the no_result dialog instead of opening
        // anything.
        shadowOf(drawer).receiveResult(scan(drawer), Activity.RESULT_CANCELED, null);
        App.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(App.texts(d.getWindow().getDecorView()).contains(drawer.getString(R.string.no_result)));
    }

    // ---- helpers

    /** Opens the request screen, picks the case and presses Start: the screen that opens next. */
    private static Activity start(int... choices) throws Exception {
        NavigationDrawer drawer = App.start();
        NationalityFragment f = (NationalityFragment) App.open(drawer, R.id.nav_demande_nationalite);
        // Each id is looked up in the drawer's view tree and clicked in the given order, e.g. the
        // card case, then its sub-option.
        for (int id : choices) drawer.findViewById(id).performClick();
        f.mBtnStart.performClick();
        // App.next gives the activity that Start opened: the stepper or the sign-in page,
        // depending on the case.
        return App.next(drawer);
    }

    /** The applicant page every case starts with, filled as a user would. */
    private static void fillApplicant(NationaliteStepperActivity a) throws Exception {
        NationaliteStep2Fragment s = (NationaliteStep2Fragment) page(a, 0);
        s.edtNom.setText("العلوي");
        s.edtPrenom.setText("أحمد");
        s.edtNomFr.setText("ALAOUI");
        s.edtPrenomFr.setText("Ahmed");
        s.edtNomCompletMereAr.setText("فاطمة");
        s.edtNomCompletMereFr.setText("Fatima");
        s.edtNomCompletPereAr.setText("محمد");
        s.edtNomCompletPereFr.setText("Mohammed");
        s.edtAdresse.setText("حي الرياض");
        s.edtAdresseFr.setText("Hay Riad");
        s.edtEmail.setText("a@example.org");
        s.edtTel.setText("0612345678");
        // maleChck is clicked, not set, so any listener tied to the click runs as well.
        s.maleChck.performClick();
        setDate(s.dateNaissancePicker, 1990, 2, 12);
        typeAndChoose(s.autoCompleteProvinceResidence, "الرباط");
        typeAndChoose(s.autoCompleteProvinceNaissance, "الرباط");
        // The family status is chosen from the spinner by its displayed label.
        App.choose(s.spinnerSituationFamiliale, "متزوج");
    }

    /** Types into a search box, so that it lists the matching entries, and picks the one shown. */
    private static void typeAndChoose(AutoCompleteTextView box, String label) throws Exception {
        // The box's adapter is filled later, so this waits before anything is typed.
        App.waitFor(() -> box.getAdapter() != null);
        // Typing triggers filtering, so the dropdown lists the matching entries that App.choose
        // then picks from.
        box.setText(label);
        App.choose(box, label);
    }

    /** Taps a date field and sets the date in the picker that opens. */
    private static void setDate(View field, int year, int month, int day) {
        field.performClick();
        // The latest dialog must be the date picker opened by the click; the cast fails if another
        // dialog was shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button commits the date; updateDate alone only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    private static Fragment page(NationaliteStepperActivity a, int position) {
        // FragmentStateAdapter tags its fragments "f" + item id; with ids equal to positions, page
        // 2 is "f2". The result is null if that page hasn't been created.
        return a.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Presses Next and checks which page shows. */
    private static void next(NationaliteStepperActivity a, int expected) {
        a.mBtnNext.performClick();
        App.idle();
        // Idling first lets the page change settle before the pager's current item is compared.
        assertEquals(expected, ((ViewPager2) a.findViewById(R.id.pagerSteps)).getCurrentItem());
    }

    /** Presses a file button and hands the picked document back as the system would. */
    private static void pick(Activity a, View button, String name) {
        button.performClick();
        App.idle();
        Intent picker = shadowOf(a).getNextStartedActivity();
        // The click must start an ACTION_OPEN_DOCUMENT picker; a different intent fails here.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri document = Uri.parse("content://pieces.test/" + name);
        // Reading the Uri returns the 14 bytes that Files reports as its size.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream("%PDF-1.4 piece".getBytes()));
        // The result carries the document Uri as its data, as the system picker would.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        App.idle();
    }

    /** The identity card page of the card cases, filled, then Next. */
    private static void cardDocuments(NationaliteStepperActivity a) throws Exception {
        CniUploadFragment c = (CniUploadFragment) page(a, 1);
        // A non-null tag on the recto button is the sign the card page is ready.
        App.waitFor(() -> c.btnUploadCRec.getTag() != null);
        pick(a, c.btnUploadCRec, "recto.pdf");
        pick(a, c.btnUploadCVrs, "verso.pdf");
        pick(a, c.btnUploadImg, "photo.pdf");
        c.cinEditText.setText("AB123456");
        // The card page is index 1, so Next lands on the confirmation at 2.
        next(a, 2);
    }

    /** Ticks the confirmation, sends the request and checks the receipt and what the server got. */
    private static void submit(NationaliteStepperActivity a, String filiation) throws Exception {
        // The confirmation is whatever page the pager shows, so the same code serves cases ending
        // at index 2 or 3.
        NationaliteConfirmationFragment c = (NationaliteConfirmationFragment) page(a, ((ViewPager2) a.findViewById(R.id.pagerSteps)).getCurrentItem());
        // The parents' nationalities show for the court-decision case alone, the spouse with the parent part.
        boolean decision = filiation.equals("NADMJ");
        // isShown is true only if the view and all its ancestors are visible, so a hidden
        // container also counts as not shown.
        assertEquals(decision, c.layoutNatiopere.isShown());
        assertEquals(decision, c.layoutNatiomere.isShown());
        // The full labels must appear here even though shorter prefixes were typed into the boxes.
        if (decision) assertEquals(List.of("فرنسي", "إسبانية"), List.of(c.txtNationalityFather.getText().toString(), c.txtNationalityMere.getText().toString()));
        // The spouse's name shows only in the mother case.
        assertEquals(filiation.equals("FMM"), c.txtNomConjointFr.isShown());
        c.confirmCheckBox.performClick();
        a.mBtnNext.performClick();
        NationaliteRecu recu = (NationaliteRecu) App.next(a);
        String number = ((TextView) recu.findViewById(R.id.numeroDemande)).getText().toString();
        // The pattern needs at least one digit after the 2025 prefix.
        assertTrue(number, number.matches("2025\\d+"));
        assertEquals("a@example.org", ((TextView) recu.findViewById(R.id.emailDemande)).getText().toString());
        // The payment code is "PAY" followed by the request number, e.g. 20250001 gives
        // PAY20250001.
        assertEquals("PAY" + number, ((TextView) recu.findViewById(R.id.paiementCode)).getText().toString());
        JSONObject request = stored(number);
        assertEquals(filiation, request.getString("filiation"));
        // The server records the documents as "recus" once the uploads have been received.
        assertEquals("recus", request.getString("documents"));
    }

    /** Looks a request number up on the tracking screen: the result screen it opens. */
    private static ResultatDemandeActivity track(NavigationDrawer drawer, NationalityTrackingFragment f, String number) throws Exception {
        f.numeroDemandeEdtxt.setText(number);
        f.btverifier.performClick();
        return (ResultatDemandeActivity) App.next(drawer);
    }

    /** The dates of the decisions in the order the list holds them (rows aren't laid out here). */
    private static List<String> decisions(ResultatDemandeActivity result) {
        // The adapter's items are read directly, because rows aren't laid out in this test.
        RecordListAdapter list = (RecordListAdapter) ((RecyclerView) result.findViewById(R.id.recycler_view_result_info_demande)).getAdapter();
        List<String> dates = new ArrayList<>();
        // Each item is cast to ResultItem, and its date is kept in list order.
        for (Object item : list.items) dates.add(((ResultItem) item).date);
        return dates;
    }

    /** Opens the certificate check and presses Scan (camera allowed): the scanner's intent. */
    private static Intent scan(NavigationDrawer drawer) {
        App.open(drawer, R.id.nav_verification_demande_nationalite);
        // The camera permission is granted before Scan is pressed, so the click goes straight to
        // the scanner intent.
        shadowOf(drawer.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        drawer.findViewById(R.id.scanBtn).performClick();
        App.idle();
        Intent scan = shadowOf(drawer).getNextStartedActivity();
        // The scanner is started through its action string; any other intent fails here.
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        return scan;
    }

    /** A main-frame navigation of the WebView to url. */
    private static WebResourceRequest navigation(String url) {
        // Only the URL varies; the request is always a main-frame GET with a gesture, no redirect
        // and no headers.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The request as the stand-in server stored it. */
    private static JSONObject stored(String number) throws Exception {
        // The base URL comes from the api.server system property, and the request number is its
        // query parameter.
        return new JSONObject(get(System.getProperty("api.server") + "/api/InfoDemande/GetInfoDemande?numDemande=" + number));
    }

    /** What the stand-in serves at url. */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole body is read at once and decoded as UTF-8; the stream is closed by
            // try-with-resources.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
