/*
 * Displays one ExecAssuranceResult, received as a Serializable intent extra, as read-only text in
 * sixteen TextViews. onCreate runs in a fixed order: it inflates the layout, binds every view
 * field, configures the optional FragmentScopes, reads the extra, and then fills each view in
 * turn. Every string field goes through the same trim-and-test block, which shows "-" for a
 * missing, blank or null-word value and otherwise shows the stored text. The two amounts use
 * simpler null, empty or zero tests. onOptionsItemSelected closes the screen when the home item is
 * pressed.
 */
package com.landetix.service.executionAssurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.landetix.service.R;

import libr.BaseActivity;
import libr.DialogFactory;
import libr.ExecAssuranceResult;
import libr.FragmentScopes;
import libr.Intrinsics;
import libr.StringUtils;

/**
 * Holds no state beyond the bound views and the record read from its launching intent. The record
 * is read once in onCreate and no shown code reads it again, so showing different data requires a
 * new launch with a new extra.
 */
public final class ResultatExecAssuranceActivity extends BaseActivity {
    /**
     * Each TextView field is assigned in onCreate from the layout before any of them is written.
     * Because they are public and non-final, every setText below first checks its field for null
     * and raises an exception naming that field if it is still unset.
     */
    public TextView dateDiligence;
    public TextView commentaire;
    public TextView assurance;
    public TextView numeroDossier;
    public TextView montantTotal;
    public TextView numeroInaba;
    public TextView libelleAffaire;
    public TextView dateEnvoiHawala;
    /**
     * Record taken from the intent extra keyed ResultatExecAssurance. It stays null when there is
     * no intent or no such extra, and in that case every block below falls into its first branch,
     * so all sixteen views show "-".
     */
    public ExecAssuranceResult resultatExecAssurance;
    public TextView libelleJuridictionOrigine;
    public TextView montantOrigine;
    public TextView numBarHawala;
    public TextView libelleTypeDiligence;
    public TextView demandeur;
    public TextView dateDepotCDG;
    public TextView numPosteRecommandee;
    public TextView numOrdre;


    /**
     * Builds the whole screen in one pass. View binding must come before the fill-in blocks,
     * because each block tests its view field and throws through Intrinsics when that field is
     * still null.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first, as the Android activity lifecycle requires, before the layout
        // is set or any view is looked up.
        super.onCreate(bundle);
        // The layout must contain all sixteen ids looked up below. findViewById returns null for
        // an id it cannot find, and that result is handed to
        // Intrinsics.checkNotNullExpressionValue before the cast.
        setContentView(R.layout.fragment_show_info_dossier_exec_assurance);

        // Ids and fields pair up one to one, but several ids are spelled differently from their
        // fields, for example numdos for numeroDossier, LibelleTabNatureAffaire for libelleAffaire
        // and NumBorHawala for numBarHawala. Keep these pairs matched to the layout when renaming
        // either side.
        View findViewById = findViewById(R.id.numdos);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.numeroDossier = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.LibelleTabNatureAffaire);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.libelleAffaire = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.NumeroInaba);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.numeroInaba = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.LibelleJuridictionOrigine);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.libelleJuridictionOrigine = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.MontantTotal);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.montantTotal = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.Commentaire);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.commentaire = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.Demandeur);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.demandeur = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.Assurance);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.assurance = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.DateDil);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.dateDiligence = (TextView) findViewById9;
        View findViewById10 = findViewById(R.id.LibTypDil);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.libelleTypeDiligence = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.MontantOrigine);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.montantOrigine = (TextView) findViewById11;
        View findViewById12 = findViewById(R.id.NumBorHawala);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.numBarHawala = (TextView) findViewById12;
        View findViewById13 = findViewById(R.id.DateEnvoiHawal);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.dateEnvoiHawala = (TextView) findViewById13;
        View findViewById14 = findViewById(R.id.DateDepotDsCDG);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.dateDepotCDG = (TextView) findViewById14;
        View findViewById15 = findViewById(R.id.NumeroPosteRecommende);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.numPosteRecommandee = (TextView) findViewById15;
        View findViewById16 = findViewById(R.id.NumOrdre);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        this.numOrdre = (TextView) findViewById16;
        // getFragmentScopes may return null, so each call is checked before use. Enabling the
        // home-as-up option here pairs with the android.R.id.home branch in onOptionsItemSelected.
        FragmentScopes fragmentScopes = getFragmentScopes();
        if (fragmentScopes != null) {
            fragmentScopes.setHomeAsUpEnabled(true);
        }

        // The scopes object is fetched a second time instead of being reused, and both fetches are
        // null-checked separately. show() is therefore skipped whenever getFragmentScopes returns
        // null.
        FragmentScopes fragmentScopes2 = getFragmentScopes();
        if (fragmentScopes2 != null) {
            fragmentScopes2.show();
        }

        // A launch without the ResultatExecAssurance extra makes getSerializableExtra return null,
        // leaving the record null. An extra of some other Serializable type makes the cast throw
        // ClassCastException before any view is filled.
        Intent intent = getIntent();
        if (intent != null) {
            this.resultatExecAssurance = (ExecAssuranceResult) intent.getSerializableExtra("ResultatExecAssurance");
        }

        // Each value is trimmed; blank values and the text "null" are shown as "-".
        ExecAssuranceResult execAssuranceResult = this.resultatExecAssurance;
        // Fast path for numeroDossier: a null record, a null field or an exactly empty string
        // shows "-" without entering the trim loop. The repeated null test of the record inside
        // areEqual cannot change the result, because the first test has already short-circuited on
        // null.
        if (execAssuranceResult == null || execAssuranceResult.numeroDossier == null || Intrinsics.areEqual(execAssuranceResult == null ? null : execAssuranceResult.numeroDossier, "")) {
            TextView textView = this.numeroDossier;
            if (textView == null) {
                // throwUninitializedPropertyAccessException reports the named field. The throw
                // null that follows marks this branch as ending, and would raise a
                // NullPointerException if the helper ever returned.
                Intrinsics.throwUninitializedPropertyAccessException("numeroDossier");
                throw null;
            }
            textView.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult2 = this.resultatExecAssurance;
            // str cannot be null here, because the condition above already ruled out both a null
            // record and a null field. The charAt calls in the loop below therefore only ever run
            // on a real string.
            String str = execAssuranceResult2 == null ? null : execAssuranceResult2.numeroDossier;
            // length starts at the end index returned by DialogFactory.lastIndex and is used
            // inclusively by charAt. i is the start index, and z records whether the leading
            // blanks have already been skipped.
            int length = DialogFactory.lastIndex(str, 1);
            int i = 0;
            boolean z = false;
            // Trim loop. While z is false it inspects charAt(i) and moves i past blanks; the first
            // non-blank sets z without moving i. From then on it inspects charAt(length) and steps
            // back until a non-blank ends the loop. With "  AB " and length starting at 4, i goes
            // 0, 1, 2, then z is set, length drops to 3 and the loop breaks, leaving the range
            // 2..3, which is "AB".
            while (i <= length) {
                // A character counts as blank when its code compares at or below 32. Tabs,
                // carriage returns and line feeds are trimmed along with spaces, while characters
                // above 32, such as a non-breaking space, are kept.
                boolean z2 = Intrinsics.compare(str.charAt(!z ? i : length), 32) <= 0;
                if (!z) {
                    if (!z2) {
                        z = true;
                    } else {
                        i++;
                    }
                } else if (!z2) {
                    break;
                } else {
                    length--;
                }
            }
            // For an all-blank value such as three spaces, with length starting at 2, i runs to 3,
            // past length, and the loop ends with z still false; the range is empty, so "-" is
            // shown. A value like " NULL " trims to NULL, matches "null" ignoring case, and also
            // shows "-".
            if (DialogFactory.isEmptyRange(length, 1, str, i, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length, 1, str, i), "null", true)) {
                TextView numeroDossierView = this.numeroDossier;
                if (numeroDossierView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroDossier");
                    throw null;
                }
                numeroDossierView.setText("-");
            } else {
                TextView numeroDossierView2 = this.numeroDossier;
                if (numeroDossierView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroDossier");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult3 = this.resultatExecAssurance;
                // The view receives the original field, not the trimmed range, so surrounding
                // whitespace on an accepted value is still displayed. The trimmed text only
                // decides between "-" and the value.
                numeroDossierView2.setText(execAssuranceResult3 == null ? null : execAssuranceResult3.numeroDossier);
            }
        }

        ExecAssuranceResult execAssuranceResult4 = this.resultatExecAssurance;
        // Same fast path, trim loop and test as the numeroDossier block, applied to libelleAffaire
        // and written to the LibelleTabNatureAffaire view. Any change to the display rule has to
        // be repeated in every copy of this block.
        if (execAssuranceResult4 == null || execAssuranceResult4.libelleAffaire == null || Intrinsics.areEqual(execAssuranceResult4 == null ? null : execAssuranceResult4.libelleAffaire, "")) {
            TextView textView2 = this.libelleAffaire;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libelleAffaire");
                throw null;
            }
            textView2.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult5 = this.resultatExecAssurance;
            String str2 = execAssuranceResult5 == null ? null : execAssuranceResult5.libelleAffaire;
            int length2 = DialogFactory.lastIndex(str2, 1);
            int i2 = 0;
            boolean z3 = false;
            while (i2 <= length2) {
                boolean z4 = Intrinsics.compare(str2.charAt(!z3 ? i2 : length2), 32) <= 0;
                if (!z3) {
                    if (!z4) {
                        z3 = true;
                    } else {
                        i2++;
                    }
                } else if (!z4) {
                    break;
                } else {
                    length2--;
                }
            }
            if (DialogFactory.isEmptyRange(length2, 1, str2, i2, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length2, 1, str2, i2), "null", true)) {
                TextView textView3 = this.libelleAffaire;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelleAffaire");
                    throw null;
                }
                textView3.setText("-");
            } else {
                TextView textView4 = this.libelleAffaire;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelleAffaire");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult6 = this.resultatExecAssurance;
                textView4.setText(execAssuranceResult6 == null ? null : execAssuranceResult6.libelleAffaire);
            }
        }

        ExecAssuranceResult execAssuranceResult7 = this.resultatExecAssurance;
        // numeroInaba follows the same pattern and feeds the NumeroInaba view. Only the record
        // field and the target view differ from the numeroDossier block; the loop variables with
        // suffix 3 are local to this block.
        if (execAssuranceResult7 == null || execAssuranceResult7.numeroInaba == null || Intrinsics.areEqual(execAssuranceResult7 == null ? null : execAssuranceResult7.numeroInaba, "")) {
            TextView textView5 = this.numeroInaba;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numeroInaba");
                throw null;
            }
            textView5.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult8 = this.resultatExecAssurance;
            String str3 = execAssuranceResult8 == null ? null : execAssuranceResult8.numeroInaba;
            int length3 = DialogFactory.lastIndex(str3, 1);
            int i3 = 0;
            boolean z5 = false;
            while (i3 <= length3) {
                boolean z6 = Intrinsics.compare(str3.charAt(!z5 ? i3 : length3), 32) <= 0;
                if (!z5) {
                    if (!z6) {
                        z5 = true;
                    } else {
                        i3++;
                    }
                } else if (!z6) {
                    break;
                } else {
                    length3--;
                }
            }
            if (DialogFactory.isEmptyRange(length3, 1, str3, i3, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length3, 1, str3, i3), "null", true)) {
                TextView textView6 = this.numeroInaba;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroInaba");
                    throw null;
                }
                textView6.setText("-");
            } else {
                TextView textView7 = this.numeroInaba;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroInaba");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult9 = this.resultatExecAssurance;
                textView7.setText(execAssuranceResult9 == null ? null : execAssuranceResult9.numeroInaba);
            }
        }

        ExecAssuranceResult execAssuranceResult10 = this.resultatExecAssurance;
        // libelleJuridictionOrigine follows the string pattern. The label passed to
        // throwUninitializedPropertyAccessException in this block is libelleJuridictionOrig rather
        // than the full field name, and that shorter label is what such an error reports.
        if (execAssuranceResult10 == null || execAssuranceResult10.libelleJuridictionOrigine == null || Intrinsics.areEqual(execAssuranceResult10 == null ? null : execAssuranceResult10.libelleJuridictionOrigine, "")) {
            TextView textView8 = this.libelleJuridictionOrigine;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libelleJuridictionOrig");
                throw null;
            }
            textView8.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult11 = this.resultatExecAssurance;
            String str4 = execAssuranceResult11 == null ? null : execAssuranceResult11.libelleJuridictionOrigine;
            int length4 = DialogFactory.lastIndex(str4, 1);
            int i4 = 0;
            boolean z7 = false;
            while (i4 <= length4) {
                boolean z8 = Intrinsics.compare(str4.charAt(!z7 ? i4 : length4), 32) <= 0;
                if (!z7) {
                    if (!z8) {
                        z7 = true;
                    } else {
                        i4++;
                    }
                } else if (!z8) {
                    break;
                } else {
                    length4--;
                }
            }
            if (DialogFactory.isEmptyRange(length4, 1, str4, i4, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length4, 1, str4, i4), "null", true)) {
                TextView textView9 = this.libelleJuridictionOrigine;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelleJuridictionOrig");
                    throw null;
                }
                textView9.setText("-");
            } else {
                TextView textView10 = this.libelleJuridictionOrigine;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelleJuridictionOrig");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult12 = this.resultatExecAssurance;
                textView10.setText(execAssuranceResult12 == null ? null : execAssuranceResult12.libelleJuridictionOrigine);
            }
        }

        ExecAssuranceResult execAssuranceResult13 = this.resultatExecAssurance;
        // montantTotal skips the trim and null-word test. It shows "-" only for a null record, a
        // null field, or a field whose String.valueOf form is the empty string; any other value is
        // shown as its string form.
        if (execAssuranceResult13 == null || execAssuranceResult13.montantTotal == null || Intrinsics.areEqual(String.valueOf(execAssuranceResult13 == null ? null : execAssuranceResult13.montantTotal), "")) {
            TextView textView11 = this.montantTotal;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("montantTotal");
                throw null;
            }
            textView11.setText("-");
        } else {
            TextView textView12 = this.montantTotal;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("montantTotal");
                throw null;
            }
            // Appending to an empty StringBuilder converts the value with its toString. The field
            // is known to be non-null in this branch, so the null fallback in the ternary is never
            // what gets appended.
            StringBuilder sb = new StringBuilder("");
            ExecAssuranceResult execAssuranceResult14 = this.resultatExecAssurance;
            sb.append(execAssuranceResult14 != null ? execAssuranceResult14.montantTotal : null);
            textView12.setText(sb.toString());
        }

        ExecAssuranceResult execAssuranceResult15 = this.resultatExecAssurance;
        // commentaire uses the full trim-and-test pattern. A comment made only of spaces or line
        // breaks shows "-", while a comment with real text is shown with its own line breaks and
        // padding intact.
        if (execAssuranceResult15 == null || execAssuranceResult15.commentaire == null || Intrinsics.areEqual(execAssuranceResult15 == null ? null : execAssuranceResult15.commentaire, "")) {
            TextView textView13 = this.commentaire;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commentaire");
                throw null;
            }
            textView13.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult16 = this.resultatExecAssurance;
            String str5 = execAssuranceResult16 == null ? null : execAssuranceResult16.commentaire;
            int length5 = DialogFactory.lastIndex(str5, 1);
            int i5 = 0;
            boolean z9 = false;
            while (i5 <= length5) {
                boolean z10 = Intrinsics.compare(str5.charAt(!z9 ? i5 : length5), 32) <= 0;
                if (!z9) {
                    if (!z10) {
                        z9 = true;
                    } else {
                        i5++;
                    }
                } else if (!z10) {
                    break;
                } else {
                    length5--;
                }
            }
            if (DialogFactory.isEmptyRange(length5, 1, str5, i5, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length5, 1, str5, i5), "null", true)) {
                TextView textView14 = this.commentaire;
                if (textView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentaire");
                    throw null;
                }
                textView14.setText("-");
            } else {
                TextView textView15 = this.commentaire;
                if (textView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentaire");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult17 = this.resultatExecAssurance;
                textView15.setText(execAssuranceResult17 == null ? null : execAssuranceResult17.commentaire);
            }
        }

        ExecAssuranceResult execAssuranceResult18 = this.resultatExecAssurance;
        // demandeur block: same rule as the other string fields, targeting the Demandeur view,
        // with its own copy of the trim loop.
        if (execAssuranceResult18 == null || execAssuranceResult18.demandeur == null || Intrinsics.areEqual(execAssuranceResult18 == null ? null : execAssuranceResult18.demandeur, "")) {
            TextView textView16 = this.demandeur;
            if (textView16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("demandeur");
                throw null;
            }
            textView16.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult19 = this.resultatExecAssurance;
            String str6 = execAssuranceResult19 == null ? null : execAssuranceResult19.demandeur;
            int length6 = DialogFactory.lastIndex(str6, 1);
            int i6 = 0;
            boolean z11 = false;
            while (i6 <= length6) {
                boolean z12 = Intrinsics.compare(str6.charAt(!z11 ? i6 : length6), 32) <= 0;
                if (!z11) {
                    if (!z12) {
                        z11 = true;
                    } else {
                        i6++;
                    }
                } else if (!z12) {
                    break;
                } else {
                    length6--;
                }
            }
            if (DialogFactory.isEmptyRange(length6, 1, str6, i6, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length6, 1, str6, i6), "null", true)) {
                TextView textView17 = this.demandeur;
                if (textView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("demandeur");
                    throw null;
                }
                textView17.setText("-");
            } else {
                TextView textView18 = this.demandeur;
                if (textView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("demandeur");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult20 = this.resultatExecAssurance;
                textView18.setText(execAssuranceResult20 == null ? null : execAssuranceResult20.demandeur);
            }
        }

        ExecAssuranceResult execAssuranceResult21 = this.resultatExecAssurance;
        // assurance block: same rule, targeting the Assurance view. Its fast path, its trimmed
        // copy and its displayed text each read the field from the record again instead of reusing
        // str7.
        if (execAssuranceResult21 == null || execAssuranceResult21.assurance == null || Intrinsics.areEqual(execAssuranceResult21 == null ? null : execAssuranceResult21.assurance, "")) {
            TextView textView19 = this.assurance;
            if (textView19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("assurance");
                throw null;
            }
            textView19.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult22 = this.resultatExecAssurance;
            String str7 = execAssuranceResult22 == null ? null : execAssuranceResult22.assurance;
            int length7 = DialogFactory.lastIndex(str7, 1);
            int i7 = 0;
            boolean z13 = false;
            while (i7 <= length7) {
                boolean z14 = Intrinsics.compare(str7.charAt(!z13 ? i7 : length7), 32) <= 0;
                if (!z13) {
                    if (!z14) {
                        z13 = true;
                    } else {
                        i7++;
                    }
                } else if (!z14) {
                    break;
                } else {
                    length7--;
                }
            }
            if (DialogFactory.isEmptyRange(length7, 1, str7, i7, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length7, 1, str7, i7), "null", true)) {
                TextView textView20 = this.assurance;
                if (textView20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assurance");
                    throw null;
                }
                textView20.setText("-");
            } else {
                TextView textView21 = this.assurance;
                if (textView21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assurance");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult23 = this.resultatExecAssurance;
                textView21.setText(execAssuranceResult23 == null ? null : execAssuranceResult23.assurance);
            }
        }

        ExecAssuranceResult execAssuranceResult24 = this.resultatExecAssurance;
        // dateDiligence is read through the method dateDiligence() rather than a field. It is
        // called separately for the null test, the empty test, the copy that is trimmed and the
        // text that is displayed.
        if (execAssuranceResult24 == null || execAssuranceResult24.dateDiligence() == null || Intrinsics.areEqual(execAssuranceResult24 == null ? null : execAssuranceResult24.dateDiligence(), "")) {
            TextView textView22 = this.dateDiligence;
            if (textView22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateDiligence");
                throw null;
            }
            textView22.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult26 = this.resultatExecAssurance;
            // The local variable dateDiligence shadows the TextView field of the same name inside
            // this branch. The view is therefore reached only through this.dateDiligence here.
            String dateDiligence = execAssuranceResult26 == null ? null : execAssuranceResult26.dateDiligence();
            int length8 = DialogFactory.lastIndex(dateDiligence, 1);
            int i8 = 0;
            boolean z15 = false;
            while (i8 <= length8) {
                boolean z16 = Intrinsics.compare(dateDiligence.charAt(!z15 ? i8 : length8), 32) <= 0;
                if (!z15) {
                    if (!z16) {
                        z15 = true;
                    } else {
                        i8++;
                    }
                } else if (!z16) {
                    break;
                } else {
                    length8--;
                }
            }
            if (DialogFactory.isEmptyRange(length8, 1, dateDiligence, i8, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length8, 1, dateDiligence, i8), "null", true)) {
                TextView textView23 = this.dateDiligence;
                if (textView23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDiligence");
                    throw null;
                }
                textView23.setText("-");
            } else {
                TextView textView24 = this.dateDiligence;
                if (textView24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDiligence");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult28 = this.resultatExecAssurance;
                textView24.setText(execAssuranceResult28 == null ? null : execAssuranceResult28.dateDiligence());
            }
        }

        ExecAssuranceResult execAssuranceResult29 = this.resultatExecAssurance;
        // libelleTypeDiligence follows the string pattern and feeds the LibTypDil view.
        if (execAssuranceResult29 == null || execAssuranceResult29.libelleTypeDiligence == null || Intrinsics.areEqual(execAssuranceResult29 == null ? null : execAssuranceResult29.libelleTypeDiligence, "")) {
            TextView textView25 = this.libelleTypeDiligence;
            if (textView25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libelleTypeDiligence");
                throw null;
            }
            textView25.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult30 = this.resultatExecAssurance;
            String str8 = execAssuranceResult30 == null ? null : execAssuranceResult30.libelleTypeDiligence;
            int length9 = DialogFactory.lastIndex(str8, 1);
            int i9 = 0;
            boolean z17 = false;
            while (i9 <= length9) {
                boolean z18 = Intrinsics.compare(str8.charAt(!z17 ? i9 : length9), 32) <= 0;
                if (!z17) {
                    if (!z18) {
                        z17 = true;
                    } else {
                        i9++;
                    }
                } else if (!z18) {
                    break;
                } else {
                    length9--;
                }
            }
            if (DialogFactory.isEmptyRange(length9, 1, str8, i9, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length9, 1, str8, i9), "null", true)) {
                TextView textView26 = this.libelleTypeDiligence;
                if (textView26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelleTypeDiligence");
                    throw null;
                }
                textView26.setText("-");
            } else {
                TextView textView27 = this.libelleTypeDiligence;
                if (textView27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelleTypeDiligence");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult31 = this.resultatExecAssurance;
                textView27.setText(execAssuranceResult31 == null ? null : execAssuranceResult31.libelleTypeDiligence);
            }
        }

        ExecAssuranceResult execAssuranceResult32 = this.resultatExecAssurance;
        // montantOrigine is a Double, so it is tested by numeric value rather than as text; both
        // null and zero show "-".
        Double d = execAssuranceResult32 == null ? null : execAssuranceResult32.montantOrigine;
        // d.doubleValue() == 0.0 is true for both 0.0 and -0.0, so either one shows "-". NaN never
        // compares equal to 0.0, so it reaches the else branch and is displayed as the text NaN.
        if (d == null || d.doubleValue() == 0.0) {
            TextView textView28 = this.montantOrigine;
            if (textView28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("montantOrigine");
                throw null;
            }
            textView28.setText("-");
        } else {
            TextView textView29 = this.montantOrigine;
            if (textView29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("montantOrigine");
                throw null;
            }
            // The Double's string form is used without formatting: 1500.5 shows as 1500.5 and
            // 1500.0 keeps its trailing .0. Values of ten million or more switch to exponent form,
            // so 10000000.0 shows as 1.0E7.
            StringBuilder sb2 = new StringBuilder("");
            ExecAssuranceResult execAssuranceResult33 = this.resultatExecAssurance;
            sb2.append(execAssuranceResult33 != null ? execAssuranceResult33.montantOrigine : null);
            textView29.setText(sb2.toString());
        }

        ExecAssuranceResult execAssuranceResult34 = this.resultatExecAssurance;
        // numBarHawala uses the string pattern and is written to the view bound from the
        // NumBorHawala id.
        if (execAssuranceResult34 == null || execAssuranceResult34.numBarHawala == null || Intrinsics.areEqual(execAssuranceResult34 == null ? null : execAssuranceResult34.numBarHawala, "")) {
            TextView textView30 = this.numBarHawala;
            if (textView30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numBarHawala");
                throw null;
            }
            textView30.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult35 = this.resultatExecAssurance;
            String str9 = execAssuranceResult35 == null ? null : execAssuranceResult35.numBarHawala;
            int length10 = DialogFactory.lastIndex(str9, 1);
            int i10 = 0;
            boolean z19 = false;
            while (i10 <= length10) {
                boolean z20 = Intrinsics.compare(str9.charAt(!z19 ? i10 : length10), 32) <= 0;
                if (!z19) {
                    if (!z20) {
                        z19 = true;
                    } else {
                        i10++;
                    }
                } else if (!z20) {
                    break;
                } else {
                    length10--;
                }
            }
            if (DialogFactory.isEmptyRange(length10, 1, str9, i10, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length10, 1, str9, i10), "null", true)) {
                TextView textView31 = this.numBarHawala;
                if (textView31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numBarHawala");
                    throw null;
                }
                textView31.setText("-");
            } else {
                TextView textView32 = this.numBarHawala;
                if (textView32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numBarHawala");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult36 = this.resultatExecAssurance;
                textView32.setText(execAssuranceResult36 == null ? null : execAssuranceResult36.numBarHawala);
            }
        }

        ExecAssuranceResult execAssuranceResult37 = this.resultatExecAssurance;
        // dateEnvoiHawala uses the string pattern. The date text is shown exactly as stored, with
        // no parsing or reformatting, so its format is whatever the record carries.
        if (execAssuranceResult37 == null || execAssuranceResult37.dateEnvoiHawala == null || Intrinsics.areEqual(execAssuranceResult37 == null ? null : execAssuranceResult37.dateEnvoiHawala, "")) {
            TextView textView33 = this.dateEnvoiHawala;
            if (textView33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateEnvoiHawala");
                throw null;
            }
            textView33.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult38 = this.resultatExecAssurance;
            String str10 = execAssuranceResult38 == null ? null : execAssuranceResult38.dateEnvoiHawala;
            int length11 = DialogFactory.lastIndex(str10, 1);
            int i11 = 0;
            boolean z21 = false;
            while (i11 <= length11) {
                boolean z22 = Intrinsics.compare(str10.charAt(!z21 ? i11 : length11), 32) <= 0;
                if (!z21) {
                    if (!z22) {
                        z21 = true;
                    } else {
                        i11++;
                    }
                } else if (!z22) {
                    break;
                } else {
                    length11--;
                }
            }
            if (DialogFactory.isEmptyRange(length11, 1, str10, i11, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length11, 1, str10, i11), "null", true)) {
                TextView textView34 = this.dateEnvoiHawala;
                if (textView34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateEnvoiHawala");
                    throw null;
                }
                textView34.setText("-");
            } else {
                TextView textView35 = this.dateEnvoiHawala;
                if (textView35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateEnvoiHawala");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult39 = this.resultatExecAssurance;
                textView35.setText(execAssuranceResult39 == null ? null : execAssuranceResult39.dateEnvoiHawala);
            }
        }

        ExecAssuranceResult execAssuranceResult40 = this.resultatExecAssurance;
        // dateDepotCDG uses the string pattern and is written to the view bound from the
        // DateDepotDsCDG id. As with the other dates, only blank or null-word values are replaced
        // by "-".
        if (execAssuranceResult40 == null || execAssuranceResult40.dateDepotCDG == null || Intrinsics.areEqual(execAssuranceResult40 == null ? null : execAssuranceResult40.dateDepotCDG, "")) {
            TextView dateDepotView = this.dateDepotCDG;
            if (dateDepotView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateDepotCDG");
                throw null;
            }
            dateDepotView.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult41 = this.resultatExecAssurance;
            String str11 = execAssuranceResult41 == null ? null : execAssuranceResult41.dateDepotCDG;
            int length12 = DialogFactory.lastIndex(str11, 1);
            int i12 = 0;
            boolean z23 = false;
            while (i12 <= length12) {
                boolean z24 = Intrinsics.compare(str11.charAt(!z23 ? i12 : length12), 32) <= 0;
                if (!z23) {
                    if (!z24) {
                        z23 = true;
                    } else {
                        i12++;
                    }
                } else if (!z24) {
                    break;
                } else {
                    length12--;
                }
            }
            if (DialogFactory.isEmptyRange(length12, 1, str11, i12, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length12, 1, str11, i12), "null", true)) {
                TextView dateDepotView2 = this.dateDepotCDG;
                if (dateDepotView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDepotCDG");
                    throw null;
                }
                dateDepotView2.setText("-");
            } else {
                TextView dateDepotView3 = this.dateDepotCDG;
                if (dateDepotView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDepotCDG");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult42 = this.resultatExecAssurance;
                dateDepotView3.setText(execAssuranceResult42 == null ? null : execAssuranceResult42.dateDepotCDG);
            }
        }

        ExecAssuranceResult execAssuranceResult43 = this.resultatExecAssurance;
        // numPosteRecommandee uses the string pattern. The label this block passes to
        // throwUninitializedPropertyAccessException is the shorter numPosteRecomm.
        if (execAssuranceResult43 == null || execAssuranceResult43.numPosteRecommandee == null || Intrinsics.areEqual(execAssuranceResult43 == null ? null : execAssuranceResult43.numPosteRecommandee, "")) {
            TextView numPosteView = this.numPosteRecommandee;
            if (numPosteView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numPosteRecomm");
                throw null;
            }
            numPosteView.setText("-");
        } else {
            ExecAssuranceResult execAssuranceResult44 = this.resultatExecAssurance;
            String str12 = execAssuranceResult44 == null ? null : execAssuranceResult44.numPosteRecommandee;
            int length13 = DialogFactory.lastIndex(str12, 1);
            int i13 = 0;
            boolean z25 = false;
            while (i13 <= length13) {
                boolean z26 = Intrinsics.compare(str12.charAt(!z25 ? i13 : length13), 32) <= 0;
                if (!z25) {
                    if (!z26) {
                        z25 = true;
                    } else {
                        i13++;
                    }
                } else if (!z26) {
                    break;
                } else {
                    length13--;
                }
            }
            if (DialogFactory.isEmptyRange(length13, 1, str12, i13, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length13, 1, str12, i13), "null", true)) {
                TextView numPosteView2 = this.numPosteRecommandee;
                if (numPosteView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numPosteRecomm");
                    throw null;
                }
                numPosteView2.setText("-");
            } else {
                TextView numPosteView3 = this.numPosteRecommandee;
                if (numPosteView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numPosteRecomm");
                    throw null;
                }
                ExecAssuranceResult execAssuranceResult45 = this.resultatExecAssurance;
                numPosteView3.setText(execAssuranceResult45 == null ? null : execAssuranceResult45.numPosteRecommandee);
            }
        }

        ExecAssuranceResult execAssuranceResult46 = this.resultatExecAssurance;
        // numOrdre is the last field handled, so its branches end onCreate with return statements.
        // Code added after this block would be skipped whenever numOrdre shows "-", so new fields
        // belong above it.
        if (execAssuranceResult46 == null || execAssuranceResult46.numOrdre == null || Intrinsics.areEqual(execAssuranceResult46 == null ? null : execAssuranceResult46.numOrdre, "")) {
            TextView numOrdreView = this.numOrdre;
            if (numOrdreView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numOrdre");
                throw null;
            }
            numOrdreView.setText("-");
            return;
        }
        ExecAssuranceResult execAssuranceResult47 = this.resultatExecAssurance;
        String str13 = execAssuranceResult47 == null ? null : execAssuranceResult47.numOrdre;
        int length14 = DialogFactory.lastIndex(str13, 1);
        int i14 = 0;
        boolean z27 = false;
        while (i14 <= length14) {
            boolean z28 = Intrinsics.compare(str13.charAt(!z27 ? i14 : length14), 32) <= 0;
            if (!z27) {
                if (!z28) {
                    z27 = true;
                } else {
                    i14++;
                }
            } else if (!z28) {
                break;
            } else {
                length14--;
            }
        }
        // Here the view null check is inverted compared with the earlier blocks: setText and
        // return run when the view is bound, and the exception sits in the else branch. The
        // visible outcome is the same as in those blocks.
        if (DialogFactory.isEmptyRange(length14, 1, str13, i14, "") || StringUtils.equalsIgnoreCase(DialogFactory.subSequenceRange(length14, 1, str13, i14), "null", true)) {
            TextView textView36 = this.numOrdre;
            if (textView36 != null) {
                textView36.setText("-");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("numOrdre");
                throw null;
            }
        }
        TextView textView37 = this.numOrdre;
        if (textView37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numOrdre");
            throw null;
        }
        ExecAssuranceResult execAssuranceResult48 = this.resultatExecAssurance;
        // Only a numOrdre that has non-blank text and is not the null word reaches this line. It
        // is shown with its original padding.
        textView37.setText(execAssuranceResult48 == null ? null : execAssuranceResult48.numOrdre);
    }


    /**
     * Handles toolbar item presses. Only the home item is handled here; it matches the home-as-up
     * option enabled in onCreate.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Intrinsics.checkNotNullParameter is given the label item, which names the argument in
        // any failure it reports.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            // onBackPressed goes through the normal back handling to leave this screen. Returning
            // true marks the press as consumed, so the base handling is not reached for it.
            onBackPressed();
            return true;
        }
        // Every other item id is passed to the BaseActivity handling, and its result is returned
        // unchanged.
        return super.onOptionsItemSelected(menuItem);
    }
}
