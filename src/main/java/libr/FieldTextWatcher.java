/*
 * Validates one input field of NationaliteStep1Fragment each time its text is edited, with
 * fieldIndex telling apart the watchers that share one fragment. The watcher is built with the
 * fragment and an index, and the two earlier callbacks only pass their text to
 * Intrinsics.checkNotNullParameter. afterTextChanged takes the finished text and picks the
 * fragment's TextInputLayout for that index. It then hands the text, the layout, message resources
 * and the current isValidationEnabled() result to a CoroutineLauncher validator, or for index 6 to
 * the fragment's validateDateNaissance. The layouts must be set on the fragment before text
 * changes, or the matching branch ends in throwUninitializedPropertyAccessException.
 */
package libr;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

/**
 * Each instance is bound to a single field, so every validated field needs its own watcher holding
 * the same fragment and a different index; the index is fixed at construction.
 */
public final class FieldTextWatcher implements TextWatcher {
    // Selects which input field of the fragment this watcher validates.
    public final int fieldIndex;
    /**
     * Source of the TextInputLayout fields read in afterTextChanged and of the isValidationEnabled
     * flag; it is held by reference, so layouts the fragment assigns after this watcher is built
     * are still seen at edit time.
     */
    public final NationaliteStep1Fragment fragment;

    /**
     * Only stores the two values and looks up no layout, so a watcher can be built before the
     * fragment's layouts are assigned; indexes 0 to 13 pick a named field and every other value,
     * such as 14 or -1, reaches the default branch in afterTextChanged.
     */
    public FieldTextWatcher(NationaliteStep1Fragment nationaliteStep1Fragment, int i) {
        this.fieldIndex = i;
        this.fragment = nationaliteStep1Fragment;
    }

    /**
     * All fifteen branches, default included, do the same thing: pass s to
     * Intrinsics.checkNotNullParameter under the name "s"; start, count and after are not used and
     * nothing is validated before the edit.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.fieldIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 8:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 9:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 10:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 11:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 12:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 13:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
        }
    }

    /**
     * Same as beforeTextChanged: each branch only passes s to Intrinsics.checkNotNullParameter, so
     * all validation waits for afterTextChanged, when the Editable holds the edited text.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.fieldIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 8:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 9:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 10:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 11:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 12:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 13:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
        }
    }

    /**
     * Dispatch by fieldIndex: 0, 1, 2, 3, 7 and 10 call validateArabicField with
     * error_lastName_ar_message as second message; 8, 9, 11, 12, 13 and the default call
     * validateFrenchField with error_lastName_fr_message; 4 calls validateRequiredField, 5
     * validateAddressField and 6 the fragment's validateDateNaissance. Example: an edit in the
     * field watched with index 10 sends its whole text, nomConjointLayout and
     * nom_conjoint_required.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.fieldIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "text");
                // A String of the whole current content is passed on, not the Editable itself, so
                // the validator sees fixed text even if the field changes again later.
                String string = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment = this.fragment;
                TextInputLayout textInputLayout = nationaliteStep1Fragment.prenomLayout;
                if (textInputLayout != null) {
                    // isValidationEnabled() is read on every edit, so when the fragment changes
                    // that flag the next keystroke follows the new setting; the first resource is
                    // the field's own message, the second the one shared by all
                    // validateArabicField calls.
                    CoroutineLauncher.validateArabicField(string, textInputLayout, R.string.partie_prenom_necessaire, R.string.error_lastName_ar_message, nationaliteStep1Fragment.isValidationEnabled());
                    break;
                } else {
                    // Reached only while prenomLayout is still null; the throw null after the call
                    // means control can never fall through into case 1, even if that call were to
                    // return.
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPrenom");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string2 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment2 = this.fragment;
                TextInputLayout textInputLayout2 = nationaliteStep1Fragment2.nomLayout;
                if (textInputLayout2 != null) {
                    // Same steps as case 0 with nomLayout and nom_necessaire; its French
                    // counterpart nomFrLayout is validated by the default branch with the same
                    // first message.
                    CoroutineLauncher.validateArabicField(string2, textInputLayout2, R.string.nom_necessaire, R.string.error_lastName_ar_message, nationaliteStep1Fragment2.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNom");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string3 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment3 = this.fragment;
                TextInputLayout textInputLayout3 = nationaliteStep1Fragment3.nomMereLayout;
                if (textInputLayout3 != null) {
                    // nomMereLayout with nom_mere_complet; index 11 checks nomMereFrLayout with
                    // the same first message through validateFrenchField.
                    CoroutineLauncher.validateArabicField(string3, textInputLayout3, R.string.nom_mere_complet, R.string.error_lastName_ar_message, nationaliteStep1Fragment3.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutedtNomMere");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string4 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment4 = this.fragment;
                TextInputLayout textInputLayout4 = nationaliteStep1Fragment4.nomPereLayout;
                if (textInputLayout4 != null) {
                    // nomPereLayout with nom_pere_complet; index 12 pairs with it for
                    // nomPereFrLayout.
                    CoroutineLauncher.validateArabicField(string4, textInputLayout4, R.string.nom_pere_complet, R.string.error_lastName_ar_message, nationaliteStep1Fragment4.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutedtNomPere");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string5 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment5 = this.fragment;
                TextInputLayout textInputLayout5 = nationaliteStep1Fragment5.adresseLayout;
                if (textInputLayout5 != null) {
                    // Index 4 uses validateRequiredField, which takes a single message resource,
                    // unlike the Arabic and French validators that take two.
                    CoroutineLauncher.validateRequiredField(string5, textInputLayout5, R.string.adresse_required, nationaliteStep1Fragment5.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresse");
                    throw null;
                }
            case 5:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string6 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment6 = this.fragment;
                TextInputLayout textInputLayout6 = nationaliteStep1Fragment6.adresseFrLayout;
                if (textInputLayout6 != null) {
                    // adresseFrLayout goes to validateAddressField with adresse_required, the same
                    // message as index 4, so both address fields show that text.
                    CoroutineLauncher.validateAddressField(string6, textInputLayout6, R.string.adresse_required, nationaliteStep1Fragment6.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresseFr");
                    throw null;
                }
            case 6:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string7 = editable.toString();
                // No layout is read here: the text goes straight to the fragment's
                // validateDateNaissance, so this is the only branch without an
                // uninitialized-layout path.
                this.fragment.validateDateNaissance(string7);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string8 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment7 = this.fragment;
                TextInputLayout textInputLayout7 = nationaliteStep1Fragment7.lieuNaissanceLayout;
                if (textInputLayout7 != null) {
                    // lieuNaissanceLayout uses lieu_naiss through validateArabicField; index 8
                    // checks lieuNaissanceFrLayout with the same lieu_naiss message through
                    // validateFrenchField.
                    CoroutineLauncher.validateArabicField(string8, textInputLayout7, R.string.lieu_naiss, R.string.error_lastName_ar_message, nationaliteStep1Fragment7.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutLieuNaissance");
                    throw null;
                }
            case 8:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string9 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment8 = this.fragment;
                TextInputLayout textInputLayout8 = nationaliteStep1Fragment8.lieuNaissanceFrLayout;
                if (textInputLayout8 != null) {
                    CoroutineLauncher.validateFrenchField(string9, textInputLayout8, R.string.lieu_naiss, R.string.error_lastName_fr_message, nationaliteStep1Fragment8.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutLieuNaissanceFr");
                    throw null;
                }
            case 9:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string10 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment9 = this.fragment;
                TextInputLayout textInputLayout9 = nationaliteStep1Fragment9.nomConjointFrLayout;
                if (textInputLayout9 != null) {
                    // Here the Fr layout has the lower index (9) and nomConjointLayout the higher
                    // (10), the reverse of the nomMere and nomPere pairs, where indexes 2 and 3
                    // are the layouts without Fr and 11 and 12 the Fr ones.
                    CoroutineLauncher.validateFrenchField(string10, textInputLayout9, R.string.nom_conjoint_required, R.string.error_lastName_fr_message, nationaliteStep1Fragment9.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomConjointFr");
                    throw null;
                }
            case 10:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string11 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment10 = this.fragment;
                TextInputLayout textInputLayout10 = nationaliteStep1Fragment10.nomConjointLayout;
                if (textInputLayout10 != null) {
                    CoroutineLauncher.validateArabicField(string11, textInputLayout10, R.string.nom_conjoint_required, R.string.error_lastName_ar_message, nationaliteStep1Fragment10.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomConjoint");
                    throw null;
                }
            case 11:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string12 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment11 = this.fragment;
                TextInputLayout textInputLayout11 = nationaliteStep1Fragment11.nomMereFrLayout;
                if (textInputLayout11 != null) {
                    CoroutineLauncher.validateFrenchField(string12, textInputLayout11, R.string.nom_mere_complet, R.string.error_lastName_fr_message, nationaliteStep1Fragment11.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutedtNomMereFr");
                    throw null;
                }
            case 12:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string13 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment12 = this.fragment;
                TextInputLayout textInputLayout12 = nationaliteStep1Fragment12.nomPereFrLayout;
                if (textInputLayout12 != null) {
                    CoroutineLauncher.validateFrenchField(string13, textInputLayout12, R.string.nom_pere_complet, R.string.error_lastName_fr_message, nationaliteStep1Fragment12.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutedtNomPereFr");
                    throw null;
                }
            case 13:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string14 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment13 = this.fragment;
                TextInputLayout textInputLayout13 = nationaliteStep1Fragment13.prenomFrLayout;
                if (textInputLayout13 != null) {
                    // prenomFrLayout uses partie_prenom_necessaire, the same first message as the
                    // index 0 field prenomLayout.
                    CoroutineLauncher.validateFrenchField(string14, textInputLayout13, R.string.partie_prenom_necessaire, R.string.error_lastName_fr_message, nationaliteStep1Fragment13.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPrenomFr");
                    throw null;
                }
            // Catches every index outside 0 to 13, so for example 14 or -1 validates nomFrLayout
            // with nom_necessaire.
            default:
                Intrinsics.checkNotNullParameter(editable, "text");
                String string15 = editable.toString();
                NationaliteStep1Fragment nationaliteStep1Fragment14 = this.fragment;
                TextInputLayout textInputLayout14 = nationaliteStep1Fragment14.nomFrLayout;
                if (textInputLayout14 != null) {
                    CoroutineLauncher.validateFrenchField(string15, textInputLayout14, R.string.nom_necessaire, R.string.error_lastName_fr_message, nationaliteStep1Fragment14.isValidationEnabled());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomFr");
                    throw null;
                }
        }
    }
}
