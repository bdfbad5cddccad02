/*
 * Validates one field of a NationaliteStep2Fragment form each time its text finishes changing,
 * with the integer mode choosing the field and the check. Modes 0, 1, 13 and default go to
 * CoroutineLauncher.validateLatinName, and modes 9 to 12 go to validateArabicName. Modes 2 and 4
 * use validateArabicAddress, and modes 3 and 5 use validateLatinAddress. Modes 6, 7 and 8 call the
 * fragment's own validateBirthDate, validateEmail and validatePhone. Every CoroutineLauncher call
 * also gets the fragment's getValidationCallback(), so results from every field reach the same
 * host. The layout fields are read from the fragment at each edit, so the fragment must have
 * assigned them before text first changes.
 */
package libr;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class covers fifteen behaviours through the mode switch, so adding a field means a new case
 * here with a new mode value, not a new TextWatcher type.
 */
public final class ValidationTextWatcher implements TextWatcher {
    /**
     * Fixed at construction. Values 0 to 13 pick a specific field, and any other int, negative
     * ones included, takes the default branch for the French first-name layout.
     */
    public final int mode;
    /**
     * Serves both as the source of the TextInputLayout fields and as the receiver for the date,
     * email and phone checks. Every branch of afterTextChanged dereferences it.
     */
    public final NationaliteStep2Fragment fragment;

    /**
     * Neither argument is checked here. A null fragment or an unexpected mode only shows up later,
     * when afterTextChanged runs: the first throws a NullPointerException and the second falls to
     * the default branch.
     */
    public ValidationTextWatcher(NationaliteStep2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Mode 3, for example, reads inputLayoutAdresseFr and calls validateLatinAddress with
        // R.string.adresse_necessaire and the fragment's callback, then returns without touching
        // any other field.
        switch (this.mode) {
            case 0:
                // Each branch first passes the Editable and its parameter name to checkNotNullParameter,
                // and only then converts it to a String.
                Intrinsics.checkNotNullParameter(editable, "text");
                // The Editable becomes an immutable String before validation, so a validator keeps
                // the text as it stood when this callback ran, even if the user edits again.
                String text = editable.toString();
                NationaliteStep2Fragment host = this.fragment;
                // The layout is looked up on each call rather than cached in the watcher, so a
                // layout the fragment replaces later is the one that gets validated.
                TextInputLayout textInputLayout = host.inputLayoutNomMereFr;
                // If the fragment's layout is still null, the branch hands that layout's name to
                // throwUninitializedPropertyAccessException and then throws. Validation is never attempted against a missing
                // layout.
                if (textInputLayout != null) {
                    // validateLatinName takes two string resource ids. The first differs per
                    // field, here nom_mere_complet. The second, error_lastName_fr_message, is the
                    // same for modes 0, 1, 13 and default.
                    CoroutineLauncher.validateLatinName(text, textInputLayout, R.string.nom_mere_complet, R.string.error_lastName_fr_message, host.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomMereFr");
                    // throwUninitializedPropertyAccessException is declared void, so without this
                    // throw the compiler would let the branch fall through into case 1. If the
                    // helper ever returned, this line would raise a NullPointerException.
                    throw null;
                }

            case 1:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text2 = editable.toString();
                NationaliteStep2Fragment host2 = this.fragment;
                TextInputLayout textInputLayout2 = host2.inputLayoutNomPereFr;
                if (textInputLayout2 != null) {
                    // Same pattern as mode 0 for inputLayoutNomPereFr, with nom_pere_complet as
                    // the per-field resource.
                    CoroutineLauncher.validateLatinName(text2, textInputLayout2, R.string.nom_pere_complet, R.string.error_lastName_fr_message, host2.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomPereFr");
                    throw null;
                }

            case 2:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text3 = editable.toString();
                NationaliteStep2Fragment host3 = this.fragment;
                TextInputLayout textInputLayout3 = host3.inputLayoutAdresse;
                if (textInputLayout3 != null) {
                    // The address validators take a single resource id. All four address modes, 2
                    // to 5, pass adresse_necessaire, with no separate format message.
                    CoroutineLauncher.validateArabicAddress(text3, textInputLayout3, R.string.adresse_necessaire, host3.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresse");
                    throw null;
                }

            case 3:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text4 = editable.toString();
                NationaliteStep2Fragment host4 = this.fragment;
                TextInputLayout textInputLayout4 = host4.inputLayoutAdresseFr;
                if (textInputLayout4 != null) {
                    // Mode 3 is the Latin-script counterpart of mode 2, reading
                    // inputLayoutAdresseFr instead of inputLayoutAdresse.
                    CoroutineLauncher.validateLatinAddress(text4, textInputLayout4, R.string.adresse_necessaire, host4.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresseFr");
                    throw null;
                }

            case 4:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text5 = editable.toString();
                NationaliteStep2Fragment host5 = this.fragment;
                TextInputLayout textInputLayout5 = host5.inputLayoutAdresseMa;
                if (textInputLayout5 != null) {
                    // Mode 4 repeats mode 2's Arabic address check on inputLayoutAdresseMa.
                    CoroutineLauncher.validateArabicAddress(text5, textInputLayout5, R.string.adresse_necessaire, host5.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresseMa");
                    throw null;
                }

            case 5:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text6 = editable.toString();
                NationaliteStep2Fragment host6 = this.fragment;
                TextInputLayout textInputLayout6 = host6.inputLayoutAdresseMaFr;
                if (textInputLayout6 != null) {
                    // Mode 5 repeats mode 3's Latin address check on inputLayoutAdresseMaFr.
                    CoroutineLauncher.validateLatinAddress(text6, textInputLayout6, R.string.adresse_necessaire, host6.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresseMaFr");
                    throw null;
                }

            case 6:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text7 = editable.toString();
                // Modes 6 to 8 do no layout lookup or null check here. The fragment method
                // receives only the text, so an uninitialized layout can't raise the property
                // exception from this class.
                this.fragment.validateBirthDate(text7);
                return;

            case 7:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text8 = editable.toString();
                // Only the raw text is passed; which layout shows the result is up to
                // validateEmail.
                this.fragment.validateEmail(text8);
                return;

            case 8:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text9 = editable.toString();
                // Handled like modes 6 and 7, with the text as the only argument to validatePhone.
                this.fragment.validatePhone(text9);
                return;

            case 9:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text10 = editable.toString();
                NationaliteStep2Fragment host7 = this.fragment;
                TextInputLayout textInputLayout7 = host7.inputLayoutNom;
                if (textInputLayout7 != null) {
                    // validateArabicName has the same argument order as validateLatinName. Modes 9
                    // to 12 all pass error_lastName_ar_message as the second resource.
                    CoroutineLauncher.validateArabicName(text10, textInputLayout7, R.string.nom_necessaire, R.string.error_lastName_ar_message, host7.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNom");
                    throw null;
                }

            case 10:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text11 = editable.toString();
                NationaliteStep2Fragment host8 = this.fragment;
                TextInputLayout textInputLayout8 = host8.inputLayoutPrenom;
                if (textInputLayout8 != null) {
                    // Here the per-field resource is partie_prenom_necessaire, while the second
                    // resource is still error_lastName_ar_message, as in the last-name modes.
                    CoroutineLauncher.validateArabicName(text11, textInputLayout8, R.string.partie_prenom_necessaire, R.string.error_lastName_ar_message, host8.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPrenom");
                    throw null;
                }

            case 11:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text12 = editable.toString();
                NationaliteStep2Fragment host9 = this.fragment;
                TextInputLayout textInputLayout9 = host9.inputLayoutNomMereAr;
                if (textInputLayout9 != null) {
                    // Arabic counterpart of mode 0, using the same nom_mere_complet resource on
                    // inputLayoutNomMereAr.
                    CoroutineLauncher.validateArabicName(text12, textInputLayout9, R.string.nom_mere_complet, R.string.error_lastName_ar_message, host9.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomMereAr");
                    throw null;
                }

            case 12:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text13 = editable.toString();
                NationaliteStep2Fragment host10 = this.fragment;
                TextInputLayout textInputLayout10 = host10.inputLayoutNomPereAr;
                if (textInputLayout10 != null) {
                    // Arabic counterpart of mode 1, with nom_pere_complet on inputLayoutNomPereAr.
                    CoroutineLauncher.validateArabicName(text13, textInputLayout10, R.string.nom_pere_complet, R.string.error_lastName_ar_message, host10.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomPereAr");
                    throw null;
                }

            case 13:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text14 = editable.toString();
                NationaliteStep2Fragment host11 = this.fragment;
                TextInputLayout textInputLayout11 = host11.inputLayoutNomFr;
                if (textInputLayout11 != null) {
                    // Latin counterpart of mode 9. It uses nom_necessaire as the per-field
                    // resource on inputLayoutNomFr.
                    CoroutineLauncher.validateLatinName(text14, textInputLayout11, R.string.nom_necessaire, R.string.error_lastName_fr_message, host11.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNomFr");
                    throw null;
                }

            // Catches 14 and any other unlisted value. An out-of-range mode therefore validates
            // inputLayoutPrenomFr rather than doing nothing.
            default:
                Intrinsics.checkNotNullParameter(editable, "text");
                String text15 = editable.toString();
                NationaliteStep2Fragment host12 = this.fragment;
                TextInputLayout textInputLayout12 = host12.inputLayoutPrenomFr;
                if (textInputLayout12 != null) {
                    // Latin counterpart of mode 10, passing partie_prenom_necessaire with the
                    // French error resource.
                    CoroutineLauncher.validateLatinName(text15, textInputLayout12, R.string.partie_prenom_necessaire, R.string.error_lastName_fr_message, host12.getValidationCallback());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPrenomFr");
                    throw null;
                }
        }
    }

    /**
     * Every mode behaves the same here. The sequence and its parameter name "s" go to
     * checkNotNullParameter, and nothing else happens before the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // start, count and after are never read, so the size or position of the coming edit has no
        // effect in any mode. A null sequence fails the check in every mode.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    /**
     * Same as beforeTextChanged: each mode only passes the sequence to checkNotNullParameter. Validation
     * waits for afterTextChanged, when the edit is complete.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // before and count are ignored as well, so an insertion, a deletion or a replacement all
        // get the same single null check. None of them triggers validation at this point.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}
