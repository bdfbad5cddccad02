/*
 * Collects the second step of a nationality request. The fragment binds its identity, parent,
 * birth, residence and contact fields, fetches reference lists through a shared client, and in
 * validateAndSave checks every field before writing a new Demande with its Demandeur into the
 * hosting NationaliteStepperActivity. The dropdown listeners fill fields holding the country,
 * province, commune, situation and parent-nationality choices. onSaveInstanceState and onCreate
 * carry those choices across recreation under matching keys. The request type in typeNation
 * decides which fields are shown, prefilled, locked, validated and sent. onAttach must run before
 * initData and onViewCreated, because both use the host references it stores.
 */
package libr;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;
import com.landetix.service.demandeNationalite.Demande;
import com.landetix.service.demandeNationalite.Demandeur;
import com.landetix.service.demandeNationalite.NationaliteStepperActivity;
import com.landetix.service.demandeNationalite.Parent;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Extends BaseFragment, which supplies isReady, arguments, and the initData and one-argument
 * onViewCreated hooks overridden here. Most fields are widget references filled once in
 * onCreateView and read by the validators and by validateAndSave.
 */
public final class NationaliteStep2Fragment extends BaseFragment {
    public TextInputEditText edtNomCompletMereAr;
    public AppCompatAutoCompleteTextView spinnerSituationFamiliale;
    public TextInputLayout inputLayoutSpinnerSituationFamiliale;
    /**
     * Raw list of the chosen birth province's communes, replaced by populateBirthCommunes; its
     * elements are cast to Commune when read.
     */
    public ArrayList communesNaissance;
    public TextInputLayout inputLayoutPrenom;
    public TextInputLayout inputLayoutAutoCompPaysResidence;
    public TextInputLayout inputLayoutSpinnerCommuneResidence;
    /**
     * Raw list of the chosen residence province's communes, replaced by populateResidenceCommunes;
     * its elements are cast to Commune when read.
     */
    public ArrayList communesResidence;
    public AppCompatAutoCompleteTextView autoCompleteCommuneResidence;
    public TextInputEditText edtLieuNaissFr;
    /**
     * Passed unchanged into the Demandeur constructor by validateAndSave.
     */
    public String demandeLabel;
    public TextInputLayout inputLayoutLieuNaissMa;
    /**
     * When true, validateAndSave also requires both Moroccan address fields, Arabic and French,
     * and stores this flag as the provisional existeAddresseAuMaroc value.
     */
    public boolean hasAdresseMaroc;
    public TextInputEditText edtNomCompletMereFr;
    public LinearLayout adresseContainer;
    public Province provinceNaissance;
    public TextInputLayout inputLayoutLieuNaissFr;
    public ArrayList listPays;
    /**
     * Selected residence commune: preset to the first commune by populateResidenceCommunes and
     * restored by onCreate. Its code is sent only when the residence code is 504 or the
     * has-address radio is checked.
     */
    public Commune communeResidence;
    public TextInputLayout inputLayoutAdresseFr;
    public AutoCompleteTextView autoCompletePaysResidence;
    public TextInputEditText edtEmail;
    public TextInputEditText edtNomCompletPereFr;
    public TextInputEditText edtTel;
    /**
     * Father's nationality, required together with nationaliteMere for NADMJ requests; its code
     * becomes the father Parent's nationality code and its nationalite text the activity label.
     */
    public Country nationalitePere;
    public CountryAdapter stateListener;
    public CountryAdapter adapter;
    public TextInputEditText edtLieuNaissMa;
    public Country paysResidence;
    public ModeSpinnerAdapter selectionHolder;
    public RadioButton maleChck;
    public TextInputLayout inputLayoutSpinnerProvinceNaissance;
    public Country nationaliteMere;
    /**
     * Gates the Arabic and French birthplace checks in validateAndSave, which sets it to false
     * when the birth country code is 504.
     */
    public boolean isBornAbroad;
    public TextInputEditText fonction;
    public TextInputEditText edtAdresse;
    public AppCompatAutoCompleteTextView autoCompleteProvinceNaissance;
    public RadioButton femaleChck;
    public Province provinceResidence;
    public TextInputEditText edtAdresseFr;
    public TextInputLayout inputLayoutNomMereAr;
    public TextInputLayout inputLayoutEmail;
    public AppCompatAutoCompleteTextView autoCompleteCommuneNaissance;
    public TextInputEditText edtNomCompletPereAr;
    /**
     * Host stored in onAttach; initData casts it to NationaliteStepperActivity, and the commune
     * adapters use it as their context.
     */
    public HostActivity activity;
    public RadioButton aUneAdresse;
    public TextInputLayout inputLayoutAutoCompPereAr;
    public AutoCompleteTextView autoCompletePaysNaissance;
    public TextView dateNaissancePicker;
    public AppCompatAutoCompleteTextView autoCompleteMereAr;
    /**
     * Chosen family situation, held in a Commune object; validateAndSave requires it and copies
     * its name into the activity's situationFamilialeLabel.
     */
    public Commune situationFamiliale;
    public TextInputLayout inputLayoutSpinnerProvinceResidence;
    public TextInputEditText edtDateNais;
    public TextInputLayout inputLayoutAutoCompPaysNaissance;
    public TextInputLayout inputLayoutNom;
    public TextInputEditText edtAdresseMa;
    public TextInputLayout inputLayoutNomMereFr;
    public TextInputEditText edtNom;
    public Country paysNaissance;
    public LinearLayout datePickerLayout;
    public ArrayList listProvinces;
    public LinearLayout adresseMaContainer;
    public CheckBox checkBoxDateNaiss;
    public TextInputLayout inputLayoutNomPereFr;
    public TextInputEditText edtPrenom;
    public TextInputLayout inputLayoutTel;
    public TextInputLayout inputLayoutedtDateNais;
    public TextInputLayout inputLayoutAdresseMaFr;
    public TextView dateNaissanceErrorTxt;
    public AppCompatAutoCompleteTextView autoCompleteProvinceResidence;
    public TextInputLayout inputLayoutAdresse;
    public AppCompatAutoCompleteTextView autoCompletePereAr;
    public TextInputLayout inputLayoutPrenomFr;
    public TextInputLayout inputLayoutAdresseMa;
    public TextInputEditText edtPrenomFr;
    public LinearLayout lieuNaissanceContainer;
    /**
     * Set to "Male" or "Female" by validateAndSave from the male radio, then passed into the
     * Demandeur.
     */
    public String sexe;
    public TextInputEditText edtNomFr;
    public TextInputLayout inputLayoutNomPereAr;
    public TextInputLayout inputLayoutSpinnerCommuneNaissance;
    public TextInputEditText edtAdresseMaFr;
    /**
     * Same host as activity, taken from the onAttach context; onViewCreated hands it to the shared
     * client on first creation.
     */
    public HostActivity hostActivity;
    /**
     * Request type code; the values tested here are NADMJ, FPM, FMM, MTCINAUTO and MTCINMANU, and
     * every equals call on it needs it non-null.
     */
    public String typeNation;
    public ArrayList listSituations;
    /**
     * Identity data read from the "use" argument; when present, it drives the MTCINAUTO prefill
     * and supplies the access token.
     */
    public UserData userData;
    public ModeSpinnerAdapter pickerState;
    public TextInputLayout inputLayoutAutocompmerenation;
    public Commune communeNaissance;
    public TextInputLayout inputLayoutNomFr;
    public RadioGroup radiogrpAdresse;
    /**
     * Reused by formatBirthDate, which overwrites its time on every call.
     */
    public final Calendar calendarBirth = Calendar.getInstance();
    public final Calendar calendarNow = Calendar.getInstance();
    /**
     * Full birth date as dd/MM/yyyy text; empty means nothing was picked, which validateBirthDate
     * rejects.
     */
    public String dateNaissanceValue = "";
    /**
     * Forwarded as-is to the Demandeur constructor; starts true.
     */
    public boolean isFirstLoad = true;

    /**
     * Replaces the residence commune list and adapter with the given province's communes and
     * preselects the first one. The province must hold at least one commune, since get(0) throws
     * on an empty list. A null first element leaves the field text empty.
     */
    public final void populateResidenceCommunes(Province selectedProvince) {
        // Communes of the selected province
        communesResidence = selectedProvince.communes;

        CommunityItemAdapter communeAdapter = new CommunityItemAdapter(activity, communesResidence);
        autoCompleteCommuneResidence.setAdapter(communeAdapter);

        // The first commune is selected by default
        communeResidence = (Commune) communesResidence.get(0);

        // Suggestions appear only after two typed characters, and setText with false fills in the
        // name without running the filter, so no suggestion list is triggered by the preselection
        // itself.
        autoCompleteCommuneResidence.setThreshold(2);
        autoCompleteCommuneResidence.setText(communeResidence != null ? communeResidence.getName() : null, false);
    }

    /**
     * Restores each dropdown selection written by onSaveInstanceState, using the same keys. A null
     * bundle, a missing key or a value of another type leaves the field null, and validateAndSave
     * then reports that selection as missing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Also set by initData, so the flag is true whichever of the two runs first.
        isReady = true;

        // Restore pays naissance from the bundle if it exists
        Serializable savedPaysNaissance = bundle != null ? bundle.getSerializable("SELECTED_PAYS_NAISSANCE") : null;
        paysNaissance = savedPaysNaissance instanceof Country ? (Country) savedPaysNaissance : null;

        // Restore pays residence from the bundle if it exists
        Serializable savedPaysResidence = bundle != null ? bundle.getSerializable("SELECTED_PAYS_RESIDENCE") : null;
        paysResidence = savedPaysResidence instanceof Country ? (Country) savedPaysResidence : null;

        Serializable savedSituationFamiliale = bundle != null ? bundle.getSerializable("SELECTED_SITUATION_FAMILIALE") : null;
        // The family situation is saved as a Commune, so the instanceof test checks that type
        // rather than a dedicated one.
        situationFamiliale = savedSituationFamiliale instanceof Commune ? (Commune) savedSituationFamiliale : null;

        Serializable savedProvinceResidence = bundle != null ? bundle.getSerializable("SELECTED_PROVINCE_RESIDENCE") : null;
        provinceResidence = savedProvinceResidence instanceof Province ? (Province) savedProvinceResidence : null;

        Serializable savedProvinceNaissance = bundle != null ? bundle.getSerializable("SELECTED_PROVINCE_NAISSANCE") : null;
        provinceNaissance = savedProvinceNaissance instanceof Province ? (Province) savedProvinceNaissance : null;

        // These four keys follow a different naming style from those above; onSaveInstanceState
        // writes the very same strings, so a rename must change both places.
        Serializable savedCommuneNaissance = bundle != null ? bundle.getSerializable("Selected_Commune_nais") : null;
        communeNaissance = savedCommuneNaissance instanceof Commune ? (Commune) savedCommuneNaissance : null;

        Serializable savedCommuneResidence = bundle != null ? bundle.getSerializable("Selected_Commune_res") : null;
        communeResidence = savedCommuneResidence instanceof Commune ? (Commune) savedCommuneResidence : null;

        Serializable savedNatMere = bundle != null ? bundle.getSerializable("Selected_NatM") : null;
        nationaliteMere = savedNatMere instanceof Country ? (Country) savedNatMere : null;

        Serializable savedNatPere = bundle != null ? bundle.getSerializable("Selected_NatP") : null;
        nationalitePere = savedNatPere instanceof Country ? (Country) savedNatPere : null;
    }

    /**
     * Birth-side twin of populateResidenceCommunes: same adapter type, same first-item
     * preselection and same two-character threshold, but it writes communesNaissance and
     * communeNaissance. An empty commune list throws at get(0).
     */
    public final void populateBirthCommunes(Province selectedProvince) {
        // Communes of the selected province
        this.communesNaissance = selectedProvince.communes;
        CommunityItemAdapter adapter = new CommunityItemAdapter(activity, communesNaissance);
        autoCompleteCommuneNaissance.setAdapter(adapter);

        // The first commune is selected by default
        communeNaissance = (Commune) communesNaissance.get(0);

        autoCompleteCommuneNaissance.setThreshold(2);
        autoCompleteCommuneNaissance.setText(communeNaissance != null ? communeNaissance.getName() : null, false);
    }

    public final boolean validateEmail(String emailText) {
        if (TextUtils.isEmpty(emailText)) {
            inputLayoutEmail.setError(getString(R.string.email_necessaire));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            inputLayoutEmail.setError(getString(R.string.error_email_message));
            return false;
        } else {
            inputLayoutEmail.setError(null);
            return true;
        }
    }

    /**
     * Checks a parent nationality field; both the mother's and the father's selected
     * nationalities are required.
     */
    public final boolean validateParentNationality(AppCompatAutoCompleteTextView nationaliteSpinnerMother,
                                                   TextInputLayout nationaliteLayoutMother) {
        boolean valid = true;
        // An empty field requires both stored nationalities, not only the one this field belongs
        // to. Both errors go to the same layout, so when both are missing the father's message is
        // the one shown. Non-empty text passes only when both stored nationalities are set.
        if (DialogFactory.getTextLength(nationaliteSpinnerMother, "getText(...)") == 0 || nationaliteMere == null || nationalitePere == null) {
            if (nationaliteMere == null) {
                nationaliteLayoutMother.setError(getString(R.string.nationality_mere));
                valid = false;
            }
            if (nationalitePere == null) {
                nationaliteLayoutMother.setError(getString(R.string.nationality_pere));
                valid = false;
            }
        } else {
            // Reached only with non-empty text and both nationalities set, and it clears any error
            // left by an earlier attempt.
            nationaliteLayoutMother.setError(null);
        }
        return valid;
    }

    /**
     * Converts a compact yyyyMMdd date into dd/MM/yyyy; for example, "19850312" becomes
     * "12/03/1985". Locale.US on both formats keeps the digits ASCII whatever the device locale
     * is.
     */
    public final String formatBirthDate(String inputDate) {
        try {
            Locale locale = Locale.US;
            DateFormat originalFormat = new SimpleDateFormat("yyyyMMdd", locale);
            Date parsedDate = null;
            if (inputDate != null) {
                // SimpleDateFormat is lenient by default, so an out-of-range value rolls over
                // instead of failing: "19851301" becomes January 1986. Text that is not a date
                // throws ParseException.
                parsedDate = originalFormat.parse(inputDate);
            }
            // The local shadows the field of the same name, so setTime changes the shared
            // calendarBirth that other code may read.
            Calendar calendarBirth = this.calendarBirth;
            calendarBirth.setTime(parsedDate);
            return new SimpleDateFormat("dd/MM/yyyy", locale).format(calendarBirth.getTime());
        } catch (Throwable e) {
            // The checked ParseException is rethrown unchanged through sneakyThrow, which is why
            // this method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the request type from the stepper activity and attaches the birth date picker
     * listener, built with this fragment and a callback. onViewCreated also assigns typeNation
     * from the arguments, so whichever runs last decides the value.
     */
    @Override
    public final void initData() {
        isReady = true;
        typeNation = ((NationaliteStepperActivity) activity).getTypeNationalite();

        DatePickerCallback callback = new DatePickerCallback(0, this);
        dateNaissancePicker.setOnClickListener(new DatePickerClickListener(this, 1, callback));
    }

    /**
     * Validates every field and returns true only when all pass; only then does it build a fresh
     * Demande on the host activity. Each check stores its result in its own boolean before the
     * combined AND, so an early failure does not stop later fields from showing their errors. On
     * success it also resets isBornAbroad and clears the birthplace fields when the birth country
     * code is 504.
     */
    public final boolean validateAndSave() {
        String nomText = String.valueOf(this.edtNom.getText());
        TextInputLayout nomInputLayout = this.inputLayoutNom;
        Context context = getContext();
        // Arabic fields go through validateArabicField and French ones through
        // validateFrenchField. Each call gets the layout to mark, a required message and a format
        // message; the four name fields of each language share one format message.
        boolean nomValid = CoroutineLauncher.validateArabicField(nomText, nomInputLayout, R.string.nom_necessaire, R.string.error_lastName_ar_message, context);
        String prenomText = String.valueOf(this.edtPrenom.getText());
        Context context2 = getContext();
        boolean prenomValid = CoroutineLauncher.validateArabicField(prenomText, this.inputLayoutPrenom, R.string.partie_prenom_necessaire, R.string.error_lastName_ar_message, context2);
        String nomMereText = String.valueOf(this.edtNomCompletMereAr.getText());
        TextInputLayout nomMereAr = this.inputLayoutNomMereAr;
        Context context3 = getContext();
        boolean nomMereValid = CoroutineLauncher.validateArabicField(nomMereText, nomMereAr, R.string.nom_mere_complet, R.string.error_lastName_ar_message, context3);
        String nomPereText = String.valueOf(this.edtNomCompletPereAr.getText());
        TextInputLayout card1 = this.inputLayoutNomPereAr;
        Context context4 = getContext();
        boolean nomPereValid = CoroutineLauncher.validateArabicField(nomPereText, card1, R.string.nom_pere_complet, R.string.error_lastName_ar_message, context4);
        String nomFrText = String.valueOf(this.edtNomFr.getText());
        TextInputLayout nomFrInputLayout = this.inputLayoutNomFr;
        Context context5 = getContext();
        boolean nomFrValid = CoroutineLauncher.validateFrenchField(nomFrText, nomFrInputLayout, R.string.nom_necessaire, R.string.error_lastName_fr_message, context5);
        String prenomFrText = String.valueOf(this.edtPrenomFr.getText());
        Context context6 = getContext();
        boolean prenomFrValid = CoroutineLauncher.validateFrenchField(prenomFrText, this.inputLayoutPrenomFr, R.string.partie_prenom_necessaire, R.string.error_lastName_fr_message, context6);
        String nomMereFrText = String.valueOf(this.edtNomCompletMereFr.getText());
        TextInputLayout nomMereFrLayout = this.inputLayoutNomMereFr;
        Context context7 = getContext();
        boolean nomMereFrValid = CoroutineLauncher.validateFrenchField(nomMereFrText, nomMereFrLayout, R.string.nom_mere_complet, R.string.error_lastName_fr_message, context7);
        String nomPereFrText = String.valueOf(this.edtNomCompletPereFr.getText());
        TextInputLayout nationaliteLayout = this.inputLayoutNomPereFr;
        Context context8 = getContext();
        boolean nomPereFrValid = CoroutineLauncher.validateFrenchField(nomPereFrText, nationaliteLayout, R.string.nom_pere_complet, R.string.error_lastName_fr_message, context8);
        String adresseText = String.valueOf(this.edtAdresse.getText());
        TextInputLayout adresseInputLayout = this.inputLayoutAdresse;
        Context context9 = getContext();
        // Addresses use the required-only helpers, which take a single message resource instead of
        // two.
        boolean adresseValid = CoroutineLauncher.validateRequired(adresseText, adresseInputLayout, R.string.adresse_required, context9);
        String adresseFrText = String.valueOf(this.edtAdresseFr.getText());
        TextInputLayout adresseFrLayout = this.inputLayoutAdresseFr;
        Context context10 = getContext();
        boolean adresseFrValid = CoroutineLauncher.validateRequiredFr(adresseFrText, adresseFrLayout, R.string.adresse_required, context10);
        boolean adresseMAValid1 = true;
        // The Moroccan address pair is checked only when hasAdresseMaroc is true; otherwise both
        // flags stay true and those layouts are left alone.
        if (this.hasAdresseMaroc) {
            String adresseMAText = String.valueOf(this.edtAdresseMa.getText());
            TextInputLayout adresseMaLayout = this.inputLayoutAdresseMa;
            Context context11 = getContext();
            adresseMAValid1 = CoroutineLauncher.validateRequired(adresseMAText, adresseMaLayout, R.string.adresse_required, context11);
        }
        boolean adresseMAFrValid = true;
        if (this.hasAdresseMaroc) {
            String adresseMAFrText = String.valueOf(this.edtAdresseMaFr.getText());
            TextInputLayout eridaMa = this.inputLayoutAdresseMaFr;
            Context context12 = getContext();
            adresseMAFrValid = CoroutineLauncher.validateRequiredFr(adresseMAFrText, eridaMa, R.string.adresse_required, context12);
        }
        boolean lieuNarssancAr = true;
        // Birthplace text is checked only when isBornAbroad is true; the 504 birth case relies on
        // the commune and province checks instead.
        if (this.isBornAbroad) {
            String lieuNAssAr = String.valueOf(this.edtLieuNaissMa.getText());
            TextInputLayout AraberNAirejYchenaceP = this.inputLayoutLieuNaissMa;
            Context AraberNJ = getContext();
            lieuNarssancAr = CoroutineLauncher.validateArabicField(lieuNAssAr, AraberNAirejYchenaceP, R.string.lieu_naissc, R.string.error_lieuNaiss_ar_message, AraberNJ);
        }
        boolean lieuNaInd = true;
        if (this.isBornAbroad) {
            String lieuNFR = String.valueOf(this.edtLieuNaissFr.getText());
            TextInputLayout friwNAfaforYchena = this.inputLayoutLieuNaissFr;
            Context Fanjlz = getContext();
            lieuNaInd = CoroutineLauncher.validateFrenchField(lieuNFR, friwNAfaforYchena, R.string.lieu_naissc, R.string.error_lieuNaiss_fr_message, Fanjlz);
        }
        // Needs both visible text and a stored selection, so typed text without a picked item
        // fails, and so does a selection whose field was later cleared.
        boolean paysResValid = autoCompletePaysResidence.getText().length() != 0 && this.paysResidence != null;
        if (!paysResValid) {
            inputLayoutAutoCompPaysResidence.setError(getString(R.string.pays_residence));
        } else {
            inputLayoutAutoCompPaysResidence.setError(null);
        }
        boolean communeProvinceResValid1;

        // For residence code 504 the commune, as text or as a selection, is tested first, then a
        // province is required. Example: commune picked, province text empty and provinceResidence
        // null gives the province error and false.
        if (StringUtils.isEqual(paysResidence != null ? paysResidence.getCode() : null, "504", false)) {
            // Morocco selected: a commune or a province is required
            if (DialogFactory.getTextLength(autoCompleteCommuneResidence, "getText(...)") == 0 && communeResidence == null) {
                inputLayoutSpinnerCommuneResidence.setError(getString(R.string.province_required));
                communeProvinceResValid1 = false;
            } else if (DialogFactory.getTextLength(autoCompleteProvinceResidence, "getText(...)") != 0 || provinceResidence != null) {
                inputLayoutSpinnerCommuneResidence.setError(null);
                inputLayoutSpinnerProvinceResidence.setError(null);
                communeProvinceResValid1 = true;
            } else {
                inputLayoutSpinnerProvinceResidence.setError(getString(R.string.province_required));
                communeProvinceResValid1 = false;
            }
        } else {
            // Provisionally true outside 504; the next block may still require a commune and a
            // province.
            communeProvinceResValid1 = true;
        }
        // Applies the same commune-then-province rule to a non-504 residence, but only when the
        // has-address radio is checked; with the other radio the value stays true.
        if (!StringUtils.isEqual(paysResidence != null ? paysResidence.getCode() : null, "504", false)) {
            // Not Morocco but "possède adresse" selected: the commune or province is required too
            if (radiogrpAdresse.getCheckedRadioButtonId() == R.id.possede_adresse) {
                if (DialogFactory.getTextLength(autoCompleteCommuneResidence, "getText(...)") == 0 && communeResidence == null) {
                    inputLayoutSpinnerCommuneResidence.setError(getString(R.string.province_required));
                    communeProvinceResValid1 = false;
                } else if (DialogFactory.getTextLength(autoCompleteProvinceResidence, "getText(...)") != 0 || provinceResidence != null) {
                    inputLayoutSpinnerCommuneResidence.setError(null);
                    inputLayoutSpinnerProvinceResidence.setError(null);
                    communeProvinceResValid1 = true;
                } else {
                    inputLayoutSpinnerProvinceResidence.setError(getString(R.string.province_required));
                    communeProvinceResValid1 = false;
                }
            }
        }
        // Birth country follows the same text-plus-selection rule as the residence country.
        boolean isNaPropValid = autoCompletePaysNaissance.getText().length() != 0 && this.paysNaissance != null;
        if (!isNaPropValid) {
            inputLayoutAutoCompPaysNaissance.setError(getString(R.string.pays_naissance));
        } else {
            inputLayoutAutoCompPaysNaissance.setError(null);
        }
        // False only when the birth country code is 504 and the commune or the province is
        // missing.
        boolean Saral;
        if (StringUtils.isEqual(paysNaissance != null ? paysNaissance.getCode() : null, "504", false)) {
            // Morocco selected: a commune or a province is required
            if (DialogFactory.getTextLength(autoCompleteCommuneNaissance, "getText(...)") == 0 && this.communeNaissance == null) {
                inputLayoutSpinnerCommuneNaissance.setError(getString(R.string.province_required));
                Saral = false;
            } else if (DialogFactory.getTextLength(autoCompleteProvinceNaissance, "getText(...)") != 0 || this.provinceNaissance != null) {
                inputLayoutSpinnerCommuneNaissance.setError(null);
                inputLayoutSpinnerProvinceNaissance.setError(null);
                Saral = true;
            } else {
                inputLayoutSpinnerProvinceNaissance.setError(getString(R.string.province_required));
                Saral = false;
            }
        } else {
            Saral = true;
        }
        EditText email = this.edtEmail;
        // Email and phone are trimmed first, so leading or trailing spaces never cause a format
        // error.
        boolean isAddressValid = validateEmail(StringUtils.trim(String.valueOf(email.getText())).toString());
        EditText brid = this.edtTel;
        boolean p = validatePhone(StringUtils.trim(String.valueOf(brid.getText())).toString());
        // Checks the picker's dd/MM/yyyy value; the result counts only when the year-only checkbox
        // is unchecked.
        boolean dateValid = validateBirthDate(dateNaissanceValue);
        // Parent nationalities count only for NADMJ; any other type short-circuits to true without
        // touching either layout. Each call tests both stored nationalities, so one missing
        // nationality fails both flags.
        boolean addrNvalid = !"NADMJ".equals(typeNation) || validateParentNationality(this.autoCompleteMereAr, this.inputLayoutAutocompmerenation);
        boolean hhhhh = !"NADMJ".equals(typeNation) || validateParentNationality(this.autoCompletePereAr, this.inputLayoutAutoCompPereAr);
        // The year field is parsed, and marked with an error when invalid, on every call, even
        // when the checkbox is unchecked and the full date decides.
        Editable yearEditable = this.edtDateNais.getText();
        // A null Editable goes through String.valueOf and becomes the text "null", which fails the
        // digit check below instead of throwing.
        String yearText = String.valueOf(yearEditable != null ? StringUtils.trim(yearEditable) : null);
        boolean isNYearValid = false;
        if (!TextUtils.isEmpty(yearText)) {
            // Field 1 is Calendar.YEAR, so the upper bound below is the current year.
            int currentYear = Calendar.getInstance().get(1);
            // Signed decimal parse of the year, null when it is not a valid int
            Integer year = null;
            int length = yearText.length();
            parse:
            {
                if (length == 0) {
                    break parse;
                }
                char firstChar = yearText.charAt(0);
                // Lowest value allowed while accumulating: -Integer.MAX_VALUE for positive input,
                // and Integer.MIN_VALUE once a minus sign is read.
                int limit = -Integer.MAX_VALUE;
                boolean negative = false;
                int start = 0;
                // A first character below '0' can only be a sign, so a lone sign or any other
                // symbol means there is no number.
                if (firstChar < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        negative = true;
                        limit = Integer.MIN_VALUE;
                    } else if (firstChar != '+') {
                        break parse;
                    }
                    start = 1;
                }
                // A quick first threshold. Only when the running value drops below it is the exact
                // bound limit / 10 computed, and only once; dropping below that bound, or crossing
                // the threshold a second time after the exact bound is set, means overflow.
                int limitForMaxRadix = -59652323;
                int limitBeforeMul = limitForMaxRadix;
                int result = 0;
                for (int i = start; i < length; i++) {
                    // Character.digit accepts any Unicode decimal digit, so Arabic-Indic digits
                    // parse as well; any other character aborts with year left null.
                    int digit = Character.digit((int) yearText.charAt(i), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != limitForMaxRadix) {
                            break parse;
                        }
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) {
                            break parse;
                        }
                    }
                    result *= 10;
                    // Rejects the digit when subtracting it would take the value below limit,
                    // which stops overflow on the last step.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                }
                // Flips back to positive unless a minus sign was read.
                year = negative ? result : -result;
            }
            // The accepted range is 1900 to the current year inclusive: "1899", "-1985" and any
            // future year all fail and fall through to the error below.
            if (year != null && 1900 <= year && year <= currentYear) {
                this.inputLayoutedtDateNais.setError(null);
                isNYearValid = true;
            }
        }
        if (!isNYearValid) {
            this.inputLayoutedtDateNais.setError(getString(R.string.error_date_naissance_message));
        }
        // With the checkbox checked only the year decides; otherwise only the picked full date
        // does.
        boolean d2 = this.checkBoxDateNaiss.isChecked() ? isNYearValid : dateValid;
        // The situation needs both field text and a stored selection, like the country fields.
        boolean fHAlslMm = DialogFactory.getTextLength(this.spinnerSituationFamiliale, "getText(...)") != 0 && this.situationFamiliale != null;
        if (!fHAlslMm) {
            inputLayoutSpinnerSituationFamiliale.setError(getString(R.string.situation_famililale_required));
        } else {
            this.inputLayoutSpinnerSituationFamiliale.setError(null);
        }
        // Every operand is already computed, so the order inside this AND has no effect on which
        // errors are shown.
        boolean proceed = nomValid &&
                prenomValid &&
                nomMereValid &&
                nomPereValid &&
                nomFrValid &&
                prenomFrValid &&
                nomMereFrValid &&
                addrNvalid &&
                nomPereFrValid &&
                adresseValid &&
                adresseFrValid &&
                paysResValid &&
                communeProvinceResValid1 &&
                isNaPropValid &&
                Saral &&
                isAddressValid &&
                p &&
                d2 &&
                fHAlslMm &&
                adresseMAValid1 &&
                adresseMAFrValid &&
                hhhhh &&
                lieuNarssancAr &&
                lieuNaInd;
        if (!proceed) {
            return false;
        }
        if (proceed) {
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be the stepper activity.
            NationaliteStepperActivity activity = (NationaliteStepperActivity) requireActivity();

            // Any state other than male counts as female, including neither radio being checked.
            if (this.maleChck.isChecked()) {
                sexe = "Male";
                activity.sexeLabel = getString(R.string.male);
            } else {
                sexe = "Female";
                activity.sexeLabel = getString(R.string.female);
            }

            // Each successful call replaces any Demande left on the activity by an earlier call,
            // so all request fields are set again below.
            activity.demande = new Demande();
            String nom = DialogFactory.getTextValue(this.edtNom);
            String prenom = DialogFactory.getTextValue(this.edtPrenom);
            String NomFr = DialogFactory.getTextValue(this.edtNomFr);
            String prenomFr = DialogFactory.getTextValue(this.edtPrenomFr);
            String AddFR = DialogFactory.getTextValue(this.edtAdresseFr);
            String Add = DialogFactory.getTextValue(this.edtAdresse);

            String dateNaissanceFinal;
            // Year-only mode sends January 1 of the typed year: "1985" becomes "01/01/1985".
            // yearText is the trimmed text already validated above.
            if (checkBoxDateNaiss.isChecked()) {
                dateNaissanceFinal = "01/01/" + yearText;
            } else {
                dateNaissanceFinal = dateNaissanceValue;
            }
            String cde = paysResidence != null ? paysResidence.getCode() : null;
            String cd1 = paysNaissance != null ? paysNaissance.getCode() : null;

            String pps = sexe;
            String fonction = DialogFactory.getTextValue(this.fonction);

            String dema = demandeLabel;
            boolean stet = isFirstLoad;
            String LieuNMA = DialogFactory.getTextValue(this.edtLieuNaissMa);
            String LieuNfr = DialogFactory.getTextValue(this.edtLieuNaissFr);

            // The constructor arguments are positional, so this order must stay aligned with the
            // Demandeur constructor.
            Demandeur demandeur = new Demandeur(nom, prenom, NomFr, prenomFr, AddFR, Add, dateNaissanceFinal, cde, cd1, pps, fonction, dema, stet, LieuNMA, LieuNfr);
            // Parent names go into the Demandeur trimmed here, while the Parent objects below take
            // their text from DialogFactory.getTextValue.
            demandeur.setNomArPere(StringUtils.trim(String.valueOf(this.edtNomCompletPereAr.getText())).toString());

            demandeur.setNomArMere(StringUtils.trim(String.valueOf(this.edtNomCompletMereAr.getText())).toString());
            demandeur.setNomFrMere(StringUtils.trim(String.valueOf(this.edtNomCompletMereFr.getText())).toString());
            demandeur.setNomFrPere(StringUtils.trim(String.valueOf(this.edtNomCompletPereFr.getText())).toString());

            // Parents with their nationalities are only sent for NADMJ requests
            if (typeNation.equals("NADMJ")) {

                // Both nationalities are non-null at this point: validateParentNationality fails
                // whenever either is null, and NADMJ requires it to pass, so the getCode calls
                // below cannot hit null.
                demandeur.setCodeNationaliteMere(nationaliteMere != null ? nationaliteMere.getCode() : null);
                demandeur.setCodeNationalitePere(nationalitePere != null ? nationalitePere.getCode() : null);
                String nomAlMere = DialogFactory.getTextValue(this.edtNomCompletMereAr);
                String NomMereFr = DialogFactory.getTextValue(this.edtNomCompletMereFr);
                Country Pamother = this.nationaliteMere;
                String code = Pamother.getCode();
                // Parent takes the Arabic name, the French name, the nationality code and a role
                // string, with the other positions left empty or null.
                Parent mere = (new Parent(nomAlMere, NomMereFr, "", "", "", "", "", "", null, "", "", "", "", code, "", "", "Mere"));
                String nomAlPere1 = DialogFactory.getTextValue(this.edtNomCompletPereAr);
                String NomPereFr2 = DialogFactory.getTextValue(this.edtNomCompletPereFr);

                Country InPapa = this.nationalitePere;
                String coppa = InPapa.getCode();
                Parent pere = (new Parent(nomAlPere1, NomPereFr2, "", "", "", "", "", "", null, "", "", "", "", coppa, "", "", "Pere"));
                // The list is cleared, then filled with the mother and then the father, so it
                // holds exactly these two entries; a null list skips all three steps.
                ArrayList<Parent> infoParent = activity.demande.getInfoParent();
                if (infoParent != null) {
                    infoParent.clear();
                }

                infoParent = activity.demande.getInfoParent();
                if (infoParent != null) {
                    infoParent.add(mere);
                }

                infoParent = activity.demande.getInfoParent();
                if (infoParent != null) {
                    infoParent.add(pere);
                }
            }

            // Runs after the NADMJ block and fixes parent codes for other types. The MTCIN types
            // and FPM get father 504 with an empty mother code. FMM gets mother 504 and keeps the
            // father code the constructor left.
            if (typeNation.equals("MTCINAUTO") || typeNation.equals("MTCINMANU")) {
                demandeur.setCodeNationalitePere("504");
                demandeur.setCodeNationaliteMere("");
            } else if (typeNation.equals("FPM")) {
                demandeur.setCodeNationalitePere("504");
                demandeur.setCodeNationaliteMere("");
            } else if (typeNation.equals("FMM")) {
                demandeur.setCodeNationaliteMere("504");
            }

            // Provisional Moroccan-address values; every branch of the residence block below sets
            // all three again.
            demandeur.setAddrsseAuMarocAr(StringUtils.trim(String.valueOf(this.edtAdresseMa.getText())).toString());
            demandeur.setAddrsseAuMarocFr(StringUtils.trim(String.valueOf(this.edtAdresseMaFr.getText())).toString());
            demandeur.setExisteAddresseAuMaroc(hasAdresseMaroc);

            // String.valueOf turns a null name into the text "null"; validation has already
            // required both countries and the situation to be set.
            activity.paysResidenceLabel = String.valueOf(paysResidence != null ? paysResidence.getName() : null);
            activity.paysNaissanceLabel = String.valueOf(paysNaissance != null ? paysNaissance.getName() : null);
            activity.situationFamilialeLabel = String.valueOf(situationFamiliale != null ? situationFamiliale.getName() : null);

            // Residence
            if ((paysResidence).getCode().equals("504")) {
                demandeur.setCommuneResidence(communeResidence != null ? communeResidence.getCode() : null);
                activity.communeResidenceLabel = String.valueOf(communeResidence != null ? communeResidence.getName() : null);
                demandeur.setAddrsseAuMarocFr("");
                demandeur.setAddrsseAuMarocAr("");
                demandeur.setExisteAddresseAuMaroc(false);
            } else {
                // Outside 504 the commune and the Moroccan address are sent only when the
                // has-address radio is checked; otherwise the commune, both addresses and the
                // label are blanked and the flag is false.
                if (aUneAdresse.isChecked()) {
                    demandeur.setCommuneResidence(communeResidence != null ? communeResidence.getCode() : null);
                    activity.communeResidenceLabel = String.valueOf(communeResidence != null ? communeResidence.getName() : null);
                    demandeur.setAddrsseAuMarocFr(StringUtils.trim(String.valueOf(this.edtAdresseMaFr.getText())).toString());
                    demandeur.setAddrsseAuMarocAr(StringUtils.trim(String.valueOf(this.edtAdresseMa.getText())).toString());
                    demandeur.setExisteAddresseAuMaroc(true);
                } else {
                    activity.communeResidenceLabel = "";
                    demandeur.setCommuneResidence("");
                    demandeur.setAddrsseAuMarocFr("");
                    demandeur.setAddrsseAuMarocAr("");
                    demandeur.setExisteAddresseAuMaroc(false);
                }
            }

            // Naissance
            if (this.paysNaissance.getCode().equals("504")) {
                demandeur.setCommuneNaissance(communeNaissance != null ? communeNaissance.getCode() : null);
                activity.communeNaissanceLabel = String.valueOf(communeNaissance != null ? communeNaissance.getName() : null);
                isBornAbroad = false;
                edtLieuNaissFr.setText("");
                edtLieuNaissMa.setText("");
            } else {
                activity.communeNaissanceLabel = "";
                demandeur.setCommuneNaissance("");
            }

            // Must stay after the 504 branch, which may have cleared these fields; reading them
            // earlier would send stale birthplace text.
            demandeur.setLieuNaissance(StringUtils.trim(String.valueOf(this.edtLieuNaissMa.getText())).toString());
            demandeur.setLieuNaissanceFR(StringUtils.trim(String.valueOf(this.edtLieuNaissFr.getText())).toString());

            // The labels use the nationalite text, not the name, and become "null" when no
            // nationality was picked, which can happen for types other than NADMJ.
            activity.nationaliteMereLabel = String.valueOf(this.nationaliteMere != null ? this.nationaliteMere.nationalite : null);
            activity.nationalitePereLabel = String.valueOf(this.nationalitePere != null ? this.nationalitePere.nationalite : null);
            activity.demande.setEmail(StringUtils.trim(String.valueOf(edtEmail.getText())).toString());
            activity.demande.setTel(StringUtils.trim(String.valueOf(edtTel.getText())).toString());
            // The channel, and the language set below, are fixed values for every request built
            // here.
            activity.demande.setCanal("Mobile");

            activity.demande.setInfoDemandeur(demandeur);
            activity.demande.setLangueDemande("ar");

            // Both MTCIN variants share one filiation value; every other type sends its own code.
            if (typeNation.equals("MTCINAUTO") || typeNation.equals("MTCINMANU")) {
                activity.demande.setFiliation("MTCIN");
            } else {
                activity.demande.setFiliation(typeNation);
            }

            // Only MTCINAUTO with user data sets setViaDGSN to true and forwards the access token;
            // every other case sends false and an empty token.
            if (userData != null) {
                if (typeNation.equals("MTCINAUTO")) {
                    activity.demande.setViaDGSN(true);
                    activity.demande.setAccessToken(userData != null ? userData.accessToken : null);
                } else {
                    activity.demande.setViaDGSN(false);
                    activity.demande.setAccessToken("");
                }
            } else {
                activity.demande.setViaDGSN(false);
                activity.demande.setAccessToken("");
            }
            // The receipt number is sent empty from this step.
            activity.demande.setNumQuittance("");
        }
        return proceed;
    }

    /**
     * Accepts an optional plus sign with one to three digits, followed by ten or more digits and
     * nothing else. "0612345678" and "+330612345678" pass; "06 12 34 56 78" fails on the spaces
     * and "061234567" on length. The pattern is compiled again on every call.
     */
    public final boolean validatePhone(String phoneText) {
        if (TextUtils.isEmpty(phoneText)) {
            inputLayoutTel.setError(getString(R.string.tel_necessaire));
            return false;
        }
        Pattern pattern = Pattern.compile("^(\\+\\d{1,3})?\\d{10,}$");
        if (!pattern.matcher(phoneText).matches()) {
            inputLayoutTel.setError(getString(R.string.error_phone_message));
            return false;
        } else {
            inputLayoutTel.setError(null);
            return true;
        }
    }

    /**
     * Any non-blank text passes after trimming. The error is shown in a separate TextView, made
     * visible or hidden, rather than as a layout error.
     */
    public final boolean validateBirthDate(String yearText) {
        if (TextUtils.isEmpty(StringUtils.trim(yearText).toString())) {
            dateNaissanceErrorTxt.setVisibility(View.VISIBLE);
            dateNaissanceErrorTxt.setText(getString(R.string.error_date_naissance_message));
            return false;
        } else {
            dateNaissanceErrorTxt.setVisibility(View.GONE);
            dateNaissanceErrorTxt.setText("");
            return true;
        }
    }

    /**
     * Inflates the step layout and binds each widget field by id, then attaches watchers and
     * listeners. The attaching has to come last because it calls methods on those fields, which
     * must already be filled.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demande_nationalite_step2, container, false);
        View findViewById = view.findViewById(R.id.layout_lieuNaiss);
        this.lieuNaissanceContainer = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.edtieuNar);
        this.edtLieuNaissMa = (TextInputEditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.input_layout_ar_lieuNaissMA);
        this.inputLayoutLieuNaissMa = (TextInputLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.edtlieuNfr);
        this.edtLieuNaissFr = (TextInputEditText) findViewById4;
        View findViewById5 = view.findViewById(R.id.input_layout_ar_lieuNaissFR);
        this.inputLayoutLieuNaissFr = (TextInputLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.pas_dte_naiss);
        this.checkBoxDateNaiss = (CheckBox) findViewById6;
        View findViewById7 = view.findViewById(R.id.txt_annee_naisse);
        this.edtDateNais = (TextInputEditText) findViewById7;
        View findViewById8 = view.findViewById(R.id.input_layout_annee_naissance);
        this.inputLayoutedtDateNais = (TextInputLayout) findViewById8;
        View findViewById9 = view.findViewById(R.id.layoutPick);
        this.datePickerLayout = (LinearLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.nom);
        this.edtNom = (TextInputEditText) findViewById10;
        View findViewById11 = view.findViewById(R.id.input_layout_nom);
        this.inputLayoutNom = (TextInputLayout) findViewById11;
        View findViewById12 = view.findViewById(R.id.prenom);
        this.edtPrenom = (TextInputEditText) findViewById12;
        View findViewById13 = view.findViewById(R.id.input_layout_prenom);
        this.inputLayoutPrenom = (TextInputLayout) findViewById13;
        View findViewById14 = view.findViewById(R.id.nomFr);
        this.edtNomFr = (TextInputEditText) findViewById14;
        View findViewById15 = view.findViewById(R.id.input_layout_nomFr);
        this.inputLayoutNomFr = (TextInputLayout) findViewById15;
        View findViewById16 = view.findViewById(R.id.prenomFr);
        this.edtPrenomFr = (TextInputEditText) findViewById16;
        View findViewById17 = view.findViewById(R.id.input_layout_prenomFr);
        this.inputLayoutPrenomFr = (TextInputLayout) findViewById17;
        View findViewById18 = view.findViewById(R.id.txt_date_naissance);
        this.dateNaissancePicker = (TextView) findViewById18;
        View findViewById19 = view.findViewById(R.id.spinner_paysResidence);
        this.autoCompletePaysResidence = (AutoCompleteTextView) findViewById19;
        View findViewById20 = view.findViewById(R.id.input_layout_paysResidence);
        this.inputLayoutAutoCompPaysResidence = (TextInputLayout) findViewById20;
        View findViewById21 = view.findViewById(R.id.province_spinner_nationalitemere);
        this.autoCompleteMereAr = (AppCompatAutoCompleteTextView) findViewById21;
        View findViewById22 = view.findViewById(R.id.input_layout_nationalitemere);
        this.inputLayoutAutocompmerenation = (TextInputLayout) findViewById22;
        View findViewById23 = view.findViewById(R.id.province_spinner_nationalitepr);
        this.autoCompletePereAr = (AppCompatAutoCompleteTextView) findViewById23;
        View findViewById24 = view.findViewById(R.id.input_layout_nationalitepere);
        this.inputLayoutAutoCompPereAr = (TextInputLayout) findViewById24;
        View findViewById25 = view.findViewById(R.id.spinner_paysNaissance);
        this.autoCompletePaysNaissance = (AutoCompleteTextView) findViewById25;
        View findViewById26 = view.findViewById(R.id.input_layout_paysNaissance);
        this.inputLayoutAutoCompPaysNaissance = (TextInputLayout) findViewById26;
        View findViewById27 = view.findViewById(R.id.province_spinner_communeResidence);
        this.autoCompleteCommuneResidence = (AppCompatAutoCompleteTextView) findViewById27;
        View findViewById28 = view.findViewById(R.id.input_layout_commmuneResidence);
        this.inputLayoutSpinnerCommuneResidence = (TextInputLayout) findViewById28;
        View findViewById29 = view.findViewById(R.id.province_spinner_provinceResidence);
        this.autoCompleteProvinceResidence = (AppCompatAutoCompleteTextView) findViewById29;
        View findViewById30 = view.findViewById(R.id.input_layout_ProvinceResidence);
        this.inputLayoutSpinnerProvinceResidence = (TextInputLayout) findViewById30;
        View findViewById31 = view.findViewById(R.id.spinner_communeNaissance);
        this.autoCompleteCommuneNaissance = (AppCompatAutoCompleteTextView) findViewById31;
        View findViewById32 = view.findViewById(R.id.input_layout_commmuneNaissance);
        this.inputLayoutSpinnerCommuneNaissance = (TextInputLayout) findViewById32;
        View findViewById33 = view.findViewById(R.id.spinner_provinceNaissance);
        this.autoCompleteProvinceNaissance = (AppCompatAutoCompleteTextView) findViewById33;
        View findViewById34 = view.findViewById(R.id.input_layout_ProvinceNaissance);
        this.inputLayoutSpinnerProvinceNaissance = (TextInputLayout) findViewById34;
        View findViewById35 = view.findViewById(R.id.spinner_statut_famille);
        this.spinnerSituationFamiliale = (AppCompatAutoCompleteTextView) findViewById35;
        View findViewById36 = view.findViewById(R.id.input_layout_statuts_famille);
        this.inputLayoutSpinnerSituationFamiliale = (TextInputLayout) findViewById36;
        View findViewById37 = view.findViewById(R.id.adresse);
        this.edtAdresse = (TextInputEditText) findViewById37;
        View findViewById38 = view.findViewById(R.id.input_layout_adresse);
        this.inputLayoutAdresse = (TextInputLayout) findViewById38;
        View findViewById39 = view.findViewById(R.id.adresseFr);
        this.edtAdresseFr = (TextInputEditText) findViewById39;
        View findViewById40 = view.findViewById(R.id.input_layout_adresseFr);
        this.inputLayoutAdresseFr = (TextInputLayout) findViewById40;
        View findViewById41 = view.findViewById(R.id.telephone);
        this.edtTel = (TextInputEditText) findViewById41;
        View findViewById42 = view.findViewById(R.id.input_layout_tel);
        this.inputLayoutTel = (TextInputLayout) findViewById42;
        View findViewById43 = view.findViewById(R.id.email);
        this.edtEmail = (TextInputEditText) findViewById43;
        View findViewById44 = view.findViewById(R.id.input_layout_email);
        this.inputLayoutEmail = (TextInputLayout) findViewById44;
        View findViewById45 = view.findViewById(R.id.nomCompletPereAr);
        this.edtNomCompletPereAr = (TextInputEditText) findViewById45;
        View findViewById46 = view.findViewById(R.id.nomCompletPereFr);
        this.edtNomCompletPereFr = (TextInputEditText) findViewById46;
        View findViewById47 = view.findViewById(R.id.nomCompletMereAr);
        this.edtNomCompletMereAr = (TextInputEditText) findViewById47;
        View findViewById48 = view.findViewById(R.id.nomCompletMereFr);
        this.edtNomCompletMereFr = (TextInputEditText) findViewById48;
        View findViewById49 = view.findViewById(R.id.input_layout_nomCompletMereAr);
        this.inputLayoutNomMereAr = (TextInputLayout) findViewById49;
        View findViewById50 = view.findViewById(R.id.input_layout_nomCompletMereFr);
        this.inputLayoutNomMereFr = (TextInputLayout) findViewById50;
        View findViewById51 = view.findViewById(R.id.input_layout_nomCompletPereAr);
        this.inputLayoutNomPereAr = (TextInputLayout) findViewById51;
        View findViewById52 = view.findViewById(R.id.input_layout_nomCompletPereFr);
        this.inputLayoutNomPereFr = (TextInputLayout) findViewById52;
        View findViewById53 = view.findViewById(R.id.input_layout_fonction);
        TextInputLayout textInputLayoutFonction = (TextInputLayout) findViewById53;
        View findViewById54 = view.findViewById(R.id.fonction);
        this.fonction = (TextInputEditText) findViewById54;
        View findViewById55 = view.findViewById(R.id.radioGroup_type_genre);
        RadioGroup radioGroup = (RadioGroup) findViewById55;
        View findViewById56 = view.findViewById(R.id.radio_button_male);
        this.maleChck = (RadioButton) findViewById56;
        View findViewById57 = view.findViewById(R.id.radio_button_female);
        this.femaleChck = (RadioButton) findViewById57;
        View findViewById58 = view.findViewById(R.id.txt_date_naissance_error);
        this.dateNaissanceErrorTxt = (TextView) findViewById58;
        View findViewById59 = view.findViewById(R.id.layout_adresse);
        this.adresseContainer = (LinearLayout) findViewById59;
        View findViewById60 = view.findViewById(R.id.radioGroup_adresse);
        this.radiogrpAdresse = (RadioGroup) findViewById60;
        View findViewById61 = view.findViewById(R.id.possede_adresse);
        this.aUneAdresse = (RadioButton) findViewById61;
        View findViewById62 = view.findViewById(R.id.ne_possede_pas_adresse);
        RadioButton npsAdresse = (RadioButton) findViewById62;
        View findViewById63 = view.findViewById(R.id.layout_adresseMA);
        this.adresseMaContainer = (LinearLayout) findViewById63;
        View findViewById64 = view.findViewById(R.id.adresse_arMa);
        this.edtAdresseMa = (TextInputEditText) findViewById64;
        View findViewById65 = view.findViewById(R.id.input_layout_ar_adresseMA);
        this.inputLayoutAdresseMa = (TextInputLayout) findViewById65;
        View findViewById66 = view.findViewById(R.id.adresseMa_Fr);
        this.edtAdresseMaFr = (TextInputEditText) findViewById66;
        View findViewById67 = view.findViewById(R.id.input_layout_MAadresseFr);
        this.inputLayoutAdresseMaFr = (TextInputLayout) findViewById67;

        // Text change listeners
        dateNaissancePicker.addTextChangedListener(new ValidationTextWatcher(this, 6));
        // Together with the picker watcher above, the fifteen text watchers use each index from 0
        // to 14 exactly once, and each one receives this fragment.
        edtEmail.addTextChangedListener(new ValidationTextWatcher(this, 7));
        edtTel.addTextChangedListener(new ValidationTextWatcher(this, 8));
        edtNom.addTextChangedListener(new ValidationTextWatcher(this, 9));
        edtPrenom.addTextChangedListener(new ValidationTextWatcher(this, 10));
        edtNomCompletMereAr.addTextChangedListener(new ValidationTextWatcher(this, 11));
        edtNomCompletPereAr.addTextChangedListener(new ValidationTextWatcher(this, 12));
        edtNomFr.addTextChangedListener(new ValidationTextWatcher(this, 13));
        edtPrenomFr.addTextChangedListener(new ValidationTextWatcher(this, 14));
        edtNomCompletMereFr.addTextChangedListener(new ValidationTextWatcher(this, 0));
        edtNomCompletPereFr.addTextChangedListener(new ValidationTextWatcher(this, 1));
        edtAdresse.addTextChangedListener(new ValidationTextWatcher(this, 2));
        edtAdresseFr.addTextChangedListener(new ValidationTextWatcher(this, 3));
        edtAdresseMa.addTextChangedListener(new ValidationTextWatcher(this, 4));
        edtAdresseMaFr.addTextChangedListener(new ValidationTextWatcher(this, 5));

        // Radio group checked change listener
        radiogrpAdresse.setOnCheckedChangeListener(new AddressRadioListener(0, this));

        // Focus and item click listeners of the dropdowns
        autoCompleteMereAr.setOnFocusChangeListener(new AddressFocusListener(this, 5));
        // Focus listeners and item click listeners use separate index sequences, 0 to 7 and 0 to
        // 8, with each index used once in its sequence.
        autoCompleteMereAr.setOnItemClickListener(new SpinnerItemClickListener(this, 1));
        autoCompletePereAr.setOnFocusChangeListener(new AddressFocusListener(this, 1));
        autoCompletePereAr.setOnItemClickListener(new SpinnerItemClickListener(this, 2));
        autoCompletePaysNaissance.setOnFocusChangeListener(new AddressFocusListener(this, 2));
        autoCompletePaysNaissance.setOnItemClickListener(new SpinnerItemClickListener(this, 3));
        autoCompleteProvinceNaissance.setOnItemClickListener(new SpinnerItemClickListener(this, 4));
        autoCompleteProvinceNaissance.setOnFocusChangeListener(new AddressFocusListener(this, 3));
        autoCompleteCommuneNaissance.setOnItemClickListener(new SpinnerItemClickListener(this, 5));
        autoCompleteCommuneNaissance.setOnFocusChangeListener(new AddressFocusListener(this, 4));
        autoCompletePaysResidence.setOnFocusChangeListener(new AddressFocusListener(this, 6));
        autoCompletePaysResidence.setOnItemClickListener(new SpinnerItemClickListener(this, 6));
        autoCompleteProvinceResidence.setOnItemClickListener(new SpinnerItemClickListener(this, 7));
        autoCompleteCommuneResidence.setOnItemClickListener(new SpinnerItemClickListener(this, 8));
        autoCompleteCommuneResidence.setOnFocusChangeListener(new AddressFocusListener(this, 7));
        autoCompleteProvinceResidence.setOnFocusChangeListener(new AddressFocusListener(this, 0));
        // The situation dropdown gets only an item click listener and no focus listener.
        spinnerSituationFamiliale.setOnItemClickListener(new SpinnerItemClickListener(this, 0));

        return view;
    }

    /**
     * Stores the host twice: hostActivity from the context and activity from requireActivity. Both
     * casts require the host to be a HostActivity, or a ClassCastException is thrown.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (HostActivity) context;
        activity = (HostActivity) requireActivity();
    }

    /**
     * Queues the three reference-data requests, reads the arguments, then sets field visibility by
     * request type. For MTCINAUTO with user data it also prefills and locks identity fields.
     */
    @Override
    public final void onViewCreated(View view) {
        HostActivity context = hostActivity;
        // Creates the shared client on first use; the same null check appears before each request,
        // and after the first creation it finds the stored instance.
        if (MtcinClient.instance == null) {
            MtcinClient.instance = new MtcinClient((Context) context);
        }
        MtcinClient api = MtcinClient.instance;
        // Countries go to JsonResultHandler index 0, provinces to index 1 and family situations to
        // index 2, each request with its own ErrorCallback.
        api.getPays(new JsonResultHandler(this, 0), new ErrorCallback(8));

        HostActivity ctx1 = hostActivity;
        if (MtcinClient.instance == null) {
            MtcinClient.instance = new MtcinClient((Context) ctx1);
        }
        MtcinClient apiCommunes = MtcinClient.instance;
        JsonResultHandler handlerCommunes = new JsonResultHandler(this, 1);
        ErrorCallback errCommunes = new ErrorCallback(8);

        // Provinces with their communes
        String urlProv = String.format("https://service.example/api/Referentiel/GetAllProvinceWithCommune", Arrays.copyOf(new Object[0], 0));
        // The URL has no format specifiers, so String.format with an empty argument array returns
        // it unchanged.
        ApiRequest reqProv = new JsonApiRequest(urlProv, null, handlerCommunes, errCommunes, 0);
        // Each request gets a TimeoutRetryPolicy built with 20000 before it is added to the
        // client's queue.
        reqProv.retryPolicy = new TimeoutRetryPolicy(20000);
        apiCommunes.requestQueue.add(reqProv);

        HostActivity ctx2 = hostActivity;
        if (MtcinClient.instance == null) {
            MtcinClient.instance = new MtcinClient((Context) ctx2);
        }
        MtcinClient apiSit = MtcinClient.instance;
        JsonResultHandler handlerSit = new JsonResultHandler(this, 2);
        ErrorCallback errSit = new ErrorCallback(8);

        // Family situations
        String urlSit = String.format("https://service.example/api/Referentiel/GetSituationFamiliale", Arrays.copyOf(new Object[0], 0));
        ApiRequest reqSit = new JsonApiRequest(urlSit, null, handlerSit, errSit, 0);
        reqSit.retryPolicy = new TimeoutRetryPolicy(20000);
        apiSit.requestQueue.add(reqSit);

        // A null bundle keeps whatever typeNation and userData already hold.
        Bundle args = arguments;
        if (args != null) {
            // A missing key becomes the text "null" through String.valueOf, which matches none of
            // the type checks below.
            typeNation = String.valueOf(args.getString("TYPE_NATIONALITE"));
            userData = (UserData) args.getSerializable("use");
        }
        // Parent nationality pickers are shown only for NADMJ, the one type whose nationalities
        // validateAndSave checks and sends.
        if (typeNation.equals("NADMJ")) {

            autoCompletePereAr.setVisibility(View.VISIBLE);
            inputLayoutAutoCompPereAr.setVisibility(View.VISIBLE);
            autoCompleteMereAr.setVisibility(View.VISIBLE);
            inputLayoutAutocompmerenation.setVisibility(View.VISIBLE);
        } else {
            autoCompleteMereAr.setVisibility(View.GONE);
            inputLayoutAutocompmerenation.setVisibility(View.GONE);
            autoCompletePereAr.setVisibility(View.GONE);
            inputLayoutAutoCompPereAr.setVisibility(View.GONE);
        }
        // The year-only checkbox is offered for FPM, FMM, NADMJ and MTCINMANU and hidden for every
        // other type.
        checkBoxDateNaiss.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
        if (typeNation.equals("FPM") ||
                typeNation.equals("FMM") ||
                typeNation.equals("NADMJ") || typeNation.equals("MTCINMANU")) {
            checkBoxDateNaiss.setVisibility(View.VISIBLE);
        } else {
            checkBoxDateNaiss.setVisibility(View.GONE);
        }
        // For MTCINAUTO with user data, identity fields are prefilled from userData, and gender,
        // birth date, names and the French address are disabled.
        if (typeNation.equals("MTCINAUTO")) {
            if (userData != null) {
                // Gender
                if (Objects.equals(userData.sexe, "M")) {
                    maleChck.setChecked(true);
                } else if (Objects.equals(userData != null ? userData.sexe : null, "F")) {
                    femaleChck.setChecked(true);
                }
                maleChck.setEnabled(false);
                femaleChck.setEnabled(false);

                // Birthdate
                dateNaissancePicker.setText(formatBirthDate(userData != null ? userData.birthdate : null));
                dateNaissancePicker.setClickable(false);
                dateNaissancePicker.setEnabled(false);
                dateNaissanceValue = formatBirthDate(userData != null ? userData.birthdate : null);

                // Parents (Arabic)
                edtNomCompletMereAr.setText(userData != null ? userData.givenNameMereAr : null);
                edtNomCompletPereAr.setText(userData != null ? userData.givenNamePereAr : null);

                // Parents (French)
                edtNomCompletMereFr.setText(userData != null ? userData.givenNameMereFr : null);
                edtNomCompletPereFr.setText(userData != null ? userData.givenNamePereFr : null);

                // Name (Arabic)
                edtNom.setText(userData != null ? userData.familyNameAr : null);
                edtNom.setEnabled(false);

                // Name (French)
                edtNomFr.setText(userData != null ? userData.familyNameFr : null);
                edtNomFr.setEnabled(false);

                // First name (Arabic)
                edtPrenom.setText(userData != null ? userData.givenNameAr : null);
                edtPrenom.setEnabled(false);

                // First name (French)
                edtPrenomFr.setText(userData != null ? userData.givenNameFr : null);
                edtPrenomFr.setEnabled(false);

                // Address (Arabic)
                edtAdresse.setText(userData != null ? userData.addressAr : null);

                // Address (French)
                edtAdresseFr.setText(userData != null ? userData.addressFr : null);
                // The French address is always locked here; the Arabic address and parent names
                // stay editable except for the card type tested below.
                edtAdresseFr.setEnabled(false);

                // The parents' names and the address are locked for this card type
                if (Objects.equals(userData != null ? userData.cardType : null, "ma-cnie-v2")) {
                    edtNomCompletMereAr.setEnabled(false);
                    edtNomCompletPereAr.setEnabled(false);
                    edtNomCompletMereFr.setEnabled(false);
                    edtNomCompletPereFr.setEnabled(false);
                    edtAdresse.setEnabled(false);
                }
            }
        }
    }

    /**
     * Saves the nine selections under the keys onCreate reads back. putSerializable only accepts
     * Serializable values, so each model class stored here must implement it.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_PAYS_NAISSANCE", paysNaissance);
        outState.putSerializable("SELECTED_PAYS_RESIDENCE", paysResidence);
        outState.putSerializable("SELECTED_SITUATION_FAMILIALE", situationFamiliale);
        outState.putSerializable("SELECTED_PROVINCE_NAISSANCE", provinceNaissance);
        outState.putSerializable("SELECTED_PROVINCE_RESIDENCE", provinceResidence);
        outState.putSerializable("Selected_Commune_nais", communeNaissance);
        outState.putSerializable("Selected_Commune_res", communeResidence);
        outState.putSerializable("Selected_NatP", nationalitePere);
        outState.putSerializable("Selected_NatM", nationaliteMere);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. T
        // is inferred at the call site as an unchecked type, so callers need no throws clause, and
        // the return type lets them write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
