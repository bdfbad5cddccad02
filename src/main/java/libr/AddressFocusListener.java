/*
 * Reconciles the typed text of the auto-complete fields on NationaliteStep2Fragment with their
 * adapter entries whenever one of those fields loses focus. One class serves eight fields, and the
 * int given at construction picks the branch. Each branch reads the field's text and scans the
 * field's adapter for an entry whose name equals it. On a match it stores that entry in the
 * fragment's matching selection field and returns; otherwise it resets the text to the stored
 * selection's name, or to empty. Province matches also call the fragment's commune population, and
 * birth or residence country matches toggle layout visibility and set the fragment's boolean
 * flags.
 */
package libr;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.landetix.service.R;

/**
 * When one of the fragment's auto-complete fields loses focus, picks the adapter entry matching
 * its text, or restores the last valid selection. {@code listenerId} selects the field.
 */
public final class AddressFocusListener implements View.OnFocusChangeListener {

    /**
     * Picks the branch in onFocusChange: 0 autoCompleteProvinceResidence, 1 autoCompletePereAr, 2
     * autoCompletePaysNaissance, 3 autoCompleteProvinceNaissance, 4 autoCompleteCommuneNaissance,
     * 5 autoCompleteMereAr, 6 autoCompletePaysResidence, and any other value, negatives included,
     * autoCompleteCommuneResidence.
     */
    public final int listenerId;
    /**
     * Fragment whose view fields are read and whose selection fields and flags are written. It is
     * held by reference, so every listener built on the same fragment reads and changes the same
     * state.
     */
    public final NationaliteStep2Fragment fragment;

    /**
     * Stores both arguments as given with no range check on the id, so a value outside 0 to 6
     * quietly selects the commune-of-residence branch.
     */
    public AddressFocusListener(NationaliteStep2Fragment nationaliteStep2Fragment, int i) {
        this.listenerId = i;
        this.fragment = nationaliteStep2Fragment;
    }

    /**
     * Acts only when focus is lost; gaining focus falls through to a plain return in every branch.
     * Each branch returns at its first match, so one call writes at most one selection field on
     * the fragment.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Text put back into a country field when nothing matches. Branches 1, 2 and 5 fill it
        // from the stored country's displayName, and use empty text when the country or that name
        // is null.
        String emptyText;
        switch (this.listenerId) {
            // Residence province: a match stores the province and fills the residence communes.
            case 0: {
                NationaliteStep2Fragment fragment = this.fragment;
                // Guards the fragment before any of its fields are read; the view fields are only
                // touched after this.
                NullChecks.checkParameterNotNull(fragment, "this$0");
                // Only a focus loss reconciles the text, so typing while the field has focus never
                // changes the stored selection.
                if (!hasFocus) {
                    EditText provinceResidenceEdit = fragment.autoCompleteProvinceResidence;
                    if (provinceResidenceEdit == null) {
                        // The throw null after each uninitialized-property call ends the branch in
                        // an exception even if that call returns, so the code below can treat the
                        // view as non-null.
                        NullChecks.throwUninitializedProperty("autoCompleteProvinceResidence");
                        throw null;
                    }
                    // The text is read once here, and every comparison in the loop uses this
                    // snapshot.
                    String currentText = provinceResidenceEdit.getText().toString();
                    // The same field is read again, this time as an AutoCompleteTextView, only to
                    // reach its adapter.
                    AutoCompleteTextView provinceResidenceAuto = fragment.autoCompleteProvinceResidence;
                    if (provinceResidenceAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteProvinceResidence");
                        throw null;
                    }
                    ListAdapter adapter = provinceResidenceAuto.getAdapter();
                    // With no adapter the scan is skipped, and control goes straight to resetting
                    // the text below.
                    if (adapter != null) {
                        // The cast requires a ProvinceAdapter; any other adapter type on this
                        // field throws ClassCastException.
                        ProvinceAdapter provinceAdapter = (ProvinceAdapter) adapter;
                        // Only displayedItems is scanned, so an entry that is not currently in
                        // that list cannot match even if its name is typed exactly.
                        int size = provinceAdapter.displayedItems.size();
                        for (int i = 0; i < size; i++) {
                            Province province = (Province) provinceAdapter.displayedItems.get(i);
                            // compareTo returning 0 means an exact, case-sensitive match. For
                            // example, "abc" does not match an entry named "Abc", nor does "Abc "
                            // with a trailing space, and both end in the reset below. If two
                            // entries share a name, the first in list order wins.
                            if (currentText.compareTo(province.getName()) == 0) {
                                fragment.provinceResidence = province;
                                // The province is stored before populateResidenceCommunes runs, so
                                // the fragment already holds the new selection during that call.
                                fragment.populateResidenceCommunes(province);
                                return;
                            }
                        }
                    }
                    // Reached when there is no adapter or no entry matches. Example: with
                    // provinceResidence holding "Abc", typing "Ab" and leaving the field shows
                    // "Abc" again and leaves the selection unchanged. With nothing stored, the
                    // field is emptied.
                    TextView provinceResidenceView = fragment.autoCompleteProvinceResidence;
                    if (provinceResidenceView == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteProvinceResidence");
                        throw null;
                    }
                    Province province = fragment.provinceResidence;
                    provinceResidenceView.setText(province != null ? province.getName() : "");
                    return;
                }
                return;
            }
            // Country field backed by a CountryAdapter; a match only stores the country and
            // triggers no further updates.
            case 1: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText pereEdit = fragment.autoCompletePereAr;
                    if (pereEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompletePereAr");
                        throw null;
                    }
                    String text = pereEdit.getText().toString();
                    AutoCompleteTextView pereAuto = fragment.autoCompletePereAr;
                    if (pereAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompletePereAr");
                        throw null;
                    }
                    ListAdapter adapter = pereAuto.getAdapter();
                    if (adapter != null) {
                        CountryAdapter countryAdapter = (CountryAdapter) adapter;
                        // The loop bound is the size of filteredItems, and entries are fetched
                        // through getItem(i) for each index in that range.
                        int size = countryAdapter.filteredItems.size();
                        for (int i = 0; i < size; i++) {
                            Country country = countryAdapter.getItem(i);
                            if (text.compareTo(country.getName()) == 0) {
                                // Only nationalitePere changes; no layout or flag is touched on
                                // this path.
                                fragment.nationalitePere = country;
                                return;
                            }
                        }
                    }
                    // With no match, the field is reset to the stored country's displayName, while
                    // matching compares against getName.
                    TextView pereView = fragment.autoCompletePereAr;
                    if (pereView != null) {
                        Country nationalite = fragment.nationalitePere;
                        if (nationalite == null || (emptyText = nationalite.displayName) == null) {
                            emptyText = "";
                        }
                        pereView.setText(emptyText);
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("autoCompletePereAr");
                        throw null;
                    }
                }
                return;
            }
            // Birth country: a match stores the country and switches which birth-place inputs are
            // shown.
            case 2: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText paysNaissanceEdit = fragment.autoCompletePaysNaissance;
                    if (paysNaissanceEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompletePaysNaissance");
                        throw null;
                    }
                    String text = paysNaissanceEdit.getText().toString();
                    AutoCompleteTextView paysNaissanceAuto = fragment.autoCompletePaysNaissance;
                    if (paysNaissanceAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompletePaysNaissance");
                        throw null;
                    }
                    ListAdapter adapter = paysNaissanceAuto.getAdapter();
                    if (adapter != null) {
                        CountryAdapter countryAdapter = (CountryAdapter) adapter;
                        int size = countryAdapter.filteredItems.size();
                        for (int i = 0; i < size; i++) {
                            Country country = countryAdapter.getItem(i);
                            if (text.compareTo(country.getName()) == 0) {
                                fragment.paysNaissance = country;
                                // Only a code equal to the string "504" shows the birth province
                                // and commune spinner layouts and hides lieuNaissanceContainer.
                                // Any other code does the reverse.
                                if (country.getCode().equals("504")) {
                                    View provinceNaissanceLayout = fragment.inputLayoutSpinnerProvinceNaissance;
                                    if (provinceNaissanceLayout != null) {
                                        // Layouts change one at a time. If a later layout field is
                                        // null, the earlier ones have already changed and
                                        // isBornAbroad keeps its old value.
                                        provinceNaissanceLayout.setVisibility(View.VISIBLE);
                                        View communeNaissanceLayout = fragment.inputLayoutSpinnerCommuneNaissance;
                                        if (communeNaissanceLayout != null) {
                                            communeNaissanceLayout.setVisibility(View.VISIBLE);
                                            View lieuNaissanceLayout = fragment.lieuNaissanceContainer;
                                            if (lieuNaissanceLayout != null) {
                                                lieuNaissanceLayout.setVisibility(View.GONE);
                                                // The flag is set only after all three layouts have
                                                // been updated, so it follows the visibility that
                                                // was just applied.
                                                fragment.isBornAbroad = false;
                                                return;
                                            }
                                            NullChecks.throwUninitializedProperty("layoutLieuNaissance");
                                            throw null;
                                        }
                                        NullChecks.throwUninitializedProperty("inputLayoutSpinnerCommuneNaissance");
                                        throw null;
                                    }
                                    NullChecks.throwUninitializedProperty("inputLayoutSpinnerProvinceNaissance");
                                    throw null;
                                } else {
                                    // Every code other than "504" hides both spinner layouts,
                                    // shows lieuNaissanceContainer and records isBornAbroad as
                                    // true.
                                    View provinceNaissanceLayout2 = fragment.inputLayoutSpinnerProvinceNaissance;
                                    if (provinceNaissanceLayout2 != null) {
                                        provinceNaissanceLayout2.setVisibility(View.GONE);
                                        View communeNaissanceLayout2 = fragment.inputLayoutSpinnerCommuneNaissance;
                                        if (communeNaissanceLayout2 != null) {
                                            communeNaissanceLayout2.setVisibility(View.GONE);
                                            View lieuNaissanceLayout2 = fragment.lieuNaissanceContainer;
                                            if (lieuNaissanceLayout2 != null) {
                                                lieuNaissanceLayout2.setVisibility(View.VISIBLE);
                                                fragment.isBornAbroad = true;
                                                return;
                                            }
                                            NullChecks.throwUninitializedProperty("layoutLieuNaissance");
                                            throw null;
                                        }
                                        NullChecks.throwUninitializedProperty("inputLayoutSpinnerCommuneNaissance");
                                        throw null;
                                    }
                                    NullChecks.throwUninitializedProperty("inputLayoutSpinnerProvinceNaissance");
                                    throw null;
                                }
                            }
                        }
                    }
                    // With no adapter or no match, paysNaissance and the layouts stay as they
                    // were, and only the text is reset from the stored country's displayName.
                    TextView paysNaissanceView = fragment.autoCompletePaysNaissance;
                    if (paysNaissanceView != null) {
                        Country paysNaissance = fragment.paysNaissance;
                        if (paysNaissance == null || (emptyText = paysNaissance.displayName) == null) {
                            emptyText = "";
                        }
                        paysNaissanceView.setText(emptyText);
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("autoCompletePaysNaissance");
                        throw null;
                    }
                }
                return;
            }
            // Birth province: a match stores the province and fills the birth communes.
            case 3: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText provinceNaissanceEdit = fragment.autoCompleteProvinceNaissance;
                    if (provinceNaissanceEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteProvinceNaissance");
                        throw null;
                    }
                    String currentText = provinceNaissanceEdit.getText().toString();
                    AutoCompleteTextView provinceNaissanceAuto = fragment.autoCompleteProvinceNaissance;
                    if (provinceNaissanceAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteProvinceNaissance");
                        throw null;
                    }
                    ListAdapter adapter = provinceNaissanceAuto.getAdapter();
                    // The reset below sits inside this adapter check. With no adapter the typed
                    // text stays as it is and provinceNaissance is unchanged, unlike the residence
                    // province branch, which resets in that case too.
                    if (adapter != null) {
                        ProvinceAdapter provinceAdapter = (ProvinceAdapter) adapter;
                        // As in branch 0, only entries in displayedItems can match, compared
                        // exactly and case-sensitively.
                        int size = provinceAdapter.displayedItems.size();
                        for (int i = 0; i < size; i++) {
                            Province province = (Province) provinceAdapter.displayedItems.get(i);
                            if (currentText.compareTo(province.getName()) == 0) {
                                fragment.provinceNaissance = province;
                                // The province is stored before populateBirthCommunes runs, so the
                                // fragment already holds it during that call.
                                fragment.populateBirthCommunes(province);
                                return;
                            }
                        }
                        // Reached only when an adapter exists and none of its displayed entries
                        // matched; the text goes back to the stored province's name, or to empty.
                        TextView provinceNaissanceView = fragment.autoCompleteProvinceNaissance;
                        if (provinceNaissanceView == null) {
                            NullChecks.throwUninitializedProperty("autoCompleteProvinceNaissance");
                            throw null;
                        }
                        Province province2 = fragment.provinceNaissance;
                        provinceNaissanceView.setText(province2 != null ? province2.getName() : "");
                        return;
                    }
                    return;
                }
                return;
            }
            // Birth commune: entries come from the items list of a CommunityItemAdapter.
            case 4: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText communeNaissanceEdit = fragment.autoCompleteCommuneNaissance;
                    if (communeNaissanceEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteCommuneNaissance");
                        throw null;
                    }
                    String currentText = communeNaissanceEdit.getText().toString();
                    AutoCompleteTextView communeNaissanceAuto = fragment.autoCompleteCommuneNaissance;
                    if (communeNaissanceAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteCommuneNaissance");
                        throw null;
                    }
                    ListAdapter adapter = communeNaissanceAuto.getAdapter();
                    // As in branch 3, a missing adapter leaves the typed text in place, because
                    // the reset is inside this check.
                    if (adapter != null) {
                        // The cast requires a CommunityItemAdapter; any other adapter type throws
                        // ClassCastException.
                        CommunityItemAdapter communityAdapter = (CommunityItemAdapter) adapter;
                        int size = communityAdapter.items.size();
                        for (int i = 0; i < size; i++) {
                            Commune commune = (Commune) communityAdapter.items.get(i);
                            if (currentText.compareTo(commune.getName()) == 0) {
                                // Storing the commune is the only state change; no layout or flag
                                // depends on the commune here.
                                fragment.communeNaissance = commune;
                                commune.getCode();
                                return;
                            }
                        }
                        // An adapter exists but no commune name matched, so the text returns to
                        // the stored commune's name, or to empty.
                        TextView communeNaissanceView = fragment.autoCompleteCommuneNaissance;
                        if (communeNaissanceView == null) {
                            NullChecks.throwUninitializedProperty("autoCompleteCommuneNaissance");
                            throw null;
                        }
                        Commune commune2 = fragment.communeNaissance;
                        communeNaissanceView.setText(commune2 != null ? commune2.getName() : "");
                        return;
                    }
                    return;
                }
                return;
            }
            // Same flow as branch 1, but it writes nationaliteMere and reads autoCompleteMereAr.
            case 5: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText mereEdit = fragment.autoCompleteMereAr;
                    if (mereEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteMereAr");
                        throw null;
                    }
                    String text2 = mereEdit.getText().toString();
                    AutoCompleteTextView mereAuto = fragment.autoCompleteMereAr;
                    if (mereAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteMereAr");
                        throw null;
                    }
                    ListAdapter adapter = mereAuto.getAdapter();
                    if (adapter != null) {
                        CountryAdapter countryAdapter = (CountryAdapter) adapter;
                        int size = countryAdapter.filteredItems.size();
                        for (int i = 0; i < size; i++) {
                            Country country = countryAdapter.getItem(i);
                            if (text2.compareTo(country.getName()) == 0) {
                                fragment.nationaliteMere = country;
                                return;
                            }
                        }
                    }
                    // Resets to the stored country's displayName, or to empty when there is none
                    // or the name is null.
                    TextView mereView = fragment.autoCompleteMereAr;
                    if (mereView != null) {
                        Country nationalite2 = fragment.nationaliteMere;
                        if (nationalite2 == null || (emptyText = nationalite2.displayName) == null) {
                            emptyText = "";
                        }
                        mereView.setText(emptyText);
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("autoCompleteMereAr");
                        throw null;
                    }
                }
                return;
            }
            // Residence country: a match stores the country and rearranges the address sections.
            case 6: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText paysResidenceEdit = fragment.autoCompletePaysResidence;
                    if (paysResidenceEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompletePaysResidence");
                        throw null;
                    }
                    String text3 = paysResidenceEdit.getText().toString();
                    // The text comes from autoCompletePaysResidence, and the adapter searched
                    // below is the one attached to the same field.
                    AutoCompleteTextView paysResidenceAuto = fragment.autoCompletePaysResidence;
                    if (paysResidenceAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompletePaysResidence");
                        throw null;
                    }
                    ListAdapter adapter = paysResidenceAuto.getAdapter();
                    if (adapter != null) {
                        CountryAdapter countryAdapter = (CountryAdapter) adapter;
                        int size = countryAdapter.filteredItems.size();
                        for (int i = 0; i < size; i++) {
                            Country country = countryAdapter.getItem(i);
                            if (text3.compareTo(country.getName()) == 0) {
                                fragment.paysResidence = country;
                                // A code equal to "504" shows the residence province and commune
                                // spinners, hides adresseContainer and adresseMaContainer, and
                                // sets hasAdresseMaroc to false.
                                if (country.getCode().equals("504")) {
                                    View provinceResidenceLayout = fragment.inputLayoutSpinnerProvinceResidence;
                                    if (provinceResidenceLayout != null) {
                                        provinceResidenceLayout.setVisibility(View.VISIBLE);
                                        View communeResidenceLayout = fragment.inputLayoutSpinnerCommuneResidence;
                                        if (communeResidenceLayout != null) {
                                            communeResidenceLayout.setVisibility(View.VISIBLE);
                                            View adresseContainer = fragment.adresseContainer;
                                            if (adresseContainer != null) {
                                                adresseContainer.setVisibility(View.GONE);
                                                View adresseMaLayout = fragment.adresseMaContainer;
                                                if (adresseMaLayout != null) {
                                                    adresseMaLayout.setVisibility(View.GONE);
                                                    // The flag is written only after all four views have
                                                    // been updated; if a view field is null partway, the
                                                    // earlier visibility changes remain.
                                                    fragment.hasAdresseMaroc = false;
                                                    return;
                                                }
                                                NullChecks.throwUninitializedProperty("layoutAdresseMA");
                                                throw null;
                                            }
                                            NullChecks.throwUninitializedProperty("layoutAdresseRadioGroup");
                                            throw null;
                                        }
                                        NullChecks.throwUninitializedProperty("inputLayoutSpinnerCommuneResidence");
                                        throw null;
                                    }
                                    NullChecks.throwUninitializedProperty("inputLayoutSpinnerProvinceResidence");
                                    throw null;
                                } else {
                                    // For any other code the address container is shown first, and
                                    // what else is shown depends on the radio group's current
                                    // selection.
                                    View adresseContainer2 = fragment.adresseContainer;
                                    if (adresseContainer2 != null) {
                                        adresseContainer2.setVisibility(View.VISIBLE);
                                        RadioGroup radioGroup = fragment.radiogrpAdresse;
                                        if (radioGroup != null) {
                                            // The radio group is checked only at this moment, so a
                                            // later change to its selection is not applied here.
                                            // The R.id.ne_possede_pas_adresse button hides the
                                            // address and spinner layouts and clears the flag. Any
                                            // other id, including -1 when nothing is checked,
                                            // shows them and sets the flag.
                                            if (radioGroup.getCheckedRadioButtonId() == R.id.ne_possede_pas_adresse) {
                                                View adresseMaLayout2 = fragment.adresseMaContainer;
                                                if (adresseMaLayout2 != null) {
                                                    adresseMaLayout2.setVisibility(View.GONE);
                                                    View provinceResidenceLayout2 = fragment.inputLayoutSpinnerProvinceResidence;
                                                    if (provinceResidenceLayout2 != null) {
                                                        provinceResidenceLayout2.setVisibility(View.GONE);
                                                        View communeResidenceLayout2 = fragment.inputLayoutSpinnerCommuneResidence;
                                                        if (communeResidenceLayout2 != null) {
                                                            communeResidenceLayout2.setVisibility(View.GONE);
                                                            fragment.hasAdresseMaroc = false;
                                                            return;
                                                        }
                                                        NullChecks.throwUninitializedProperty("inputLayoutSpinnerCommuneResidence");
                                                        throw null;
                                                    }
                                                    NullChecks.throwUninitializedProperty("inputLayoutSpinnerProvinceResidence");
                                                    throw null;
                                                }
                                                NullChecks.throwUninitializedProperty("layoutAdresseMA");
                                                throw null;
                                            }
                                            // Path for every checked id except
                                            // ne_possede_pas_adresse: both spinners and
                                            // adresseMaContainer become visible and
                                            // hasAdresseMaroc becomes true.
                                            View provinceResidenceLayout3 = fragment.inputLayoutSpinnerProvinceResidence;
                                            if (provinceResidenceLayout3 != null) {
                                                provinceResidenceLayout3.setVisibility(View.VISIBLE);
                                                View communeResidenceLayout3 = fragment.inputLayoutSpinnerCommuneResidence;
                                                if (communeResidenceLayout3 != null) {
                                                    communeResidenceLayout3.setVisibility(View.VISIBLE);
                                                    View adresseMaLayout3 = fragment.adresseMaContainer;
                                                    if (adresseMaLayout3 != null) {
                                                        adresseMaLayout3.setVisibility(View.VISIBLE);
                                                        fragment.hasAdresseMaroc = true;
                                                        return;
                                                    }
                                                    NullChecks.throwUninitializedProperty("layoutAdresseMA");
                                                    throw null;
                                                }
                                                NullChecks.throwUninitializedProperty("inputLayoutSpinnerCommuneResidence");
                                                throw null;
                                            }
                                            NullChecks.throwUninitializedProperty("inputLayoutSpinnerProvinceResidence");
                                            throw null;
                                        }
                                        NullChecks.throwUninitializedProperty("radiogrpAdresse");
                                        throw null;
                                    }
                                    NullChecks.throwUninitializedProperty("layoutAdresseRadioGroup");
                                    throw null;
                                }
                            }
                        }
                    }
                    // With no adapter or no match, the text is reset from the stored country's
                    // getName, not from displayName as in branches 1, 2 and 5.
                    TextView paysResidenceView = fragment.autoCompletePaysResidence;
                    if (paysResidenceView != null) {
                        Country pays = fragment.paysResidence;
                        paysResidenceView.setText(pays != null ? pays.getName() : "");
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("autoCompletePaysResidence");
                        throw null;
                    }
                }
                return;
            }
            // Commune of residence; reached for listenerId 7 and for every other value not listed
            // above.
            default: {
                NationaliteStep2Fragment fragment = this.fragment;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                if (!hasFocus) {
                    EditText communeResidenceEdit = fragment.autoCompleteCommuneResidence;
                    if (communeResidenceEdit == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteCommuneResidence");
                        throw null;
                    }
                    String currentText = communeResidenceEdit.getText().toString();
                    AutoCompleteTextView communeResidenceAuto = fragment.autoCompleteCommuneResidence;
                    if (communeResidenceAuto == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteCommuneResidence");
                        throw null;
                    }
                    ListAdapter adapter = communeResidenceAuto.getAdapter();
                    // Unlike branch 4, a missing adapter still leads to the reset below, so the
                    // text is always brought back to the stored commune.
                    if (adapter != null) {
                        CommunityItemAdapter communityAdapter = (CommunityItemAdapter) adapter;
                        // All of the adapter's items are scanned, with the same exact, first-match
                        // comparison as the other branches.
                        int size = communityAdapter.items.size();
                        for (int i = 0; i < size; i++) {
                            Commune commune = (Commune) communityAdapter.items.get(i);
                            if (currentText.compareTo(commune.getName()) == 0) {
                                fragment.communeResidence = commune;
                                commune.getCode();
                                return;
                            }
                        }
                    }
                    // Reached when there is no adapter or no match. Example: with communeResidence
                    // unset, any unmatched text is cleared to empty.
                    TextView communeResidenceView = fragment.autoCompleteCommuneResidence;
                    if (communeResidenceView == null) {
                        NullChecks.throwUninitializedProperty("autoCompleteCommuneResidence");
                        throw null;
                    }
                    Commune commune2 = fragment.communeResidence;
                    communeResidenceView.setText(commune2 != null ? commune2.getName() : "");
                    return;
                }
                return;
            }
        }
    }
}
