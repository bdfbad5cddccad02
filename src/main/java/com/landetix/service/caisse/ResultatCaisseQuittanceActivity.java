/*
 * Shows the details of a cash-desk receipt passed in the intent as a serializable CaisseQuittance
 * under the key QuittanceCaisse. onCreate inflates the layout, binds each TextView by id, then
 * fills them from the receipt. It shows a " - " placeholder for any text that is missing, blank or
 * the word null, and for any amount not above zero. The toolbar home item is handled as a back
 * press.
 */
package com.landetix.service.caisse;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.landetix.service.R;

import libr.BaseActivity;
import libr.CaisseQuittance;
import libr.FragmentScopes;
import libr.Intrinsics;
import libr.StringUtils;

public final class ResultatCaisseQuittanceActivity extends BaseActivity {
    public TextView aunomDe;
    public TextView caisseTpi;
    public TextView effectuePar;
    public TextView juridiction;
    public TextView montant;
    public TextView numeroQuittance;
    public TextView objet;
    /**
     * Kept as a field so the per-field checks below read the same receipt; it holds null until
     * onCreate reads the extra.
     */
    public CaisseQuittance quittance;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every txt_ id looked up below, or the matching check throws.
        setContentView(R.layout.fragment_caisse_quitttance);
        FragmentScopes scopes = getFragmentScopes();
        if (scopes != null) scopes.setHomeEnabled(true);
        scopes = getFragmentScopes();
        if (scopes != null) scopes.showTitle();

        // Views are looked up only after setContentView; a missing id gives null, and the check
        // below throws at once instead of failing later at setText.
        View juridictionView = findViewById(R.id.txt_juridiction);
        Intrinsics.checkNotNullExpressionValue(juridictionView, "findViewById(...)");
        juridiction = (TextView) juridictionView;

        View caisseTpiView = findViewById(R.id.txt_caisse_tpi);
        Intrinsics.checkNotNullExpressionValue(caisseTpiView, "findViewById(...)");
        caisseTpi = (TextView) caisseTpiView;

        View numeroQuittanceView = findViewById(R.id.txt_numero_quittance);
        Intrinsics.checkNotNullExpressionValue(numeroQuittanceView, "findViewById(...)");
        numeroQuittance = (TextView) numeroQuittanceView;

        View effectueParView = findViewById(R.id.txt_effectue_par);
        Intrinsics.checkNotNullExpressionValue(effectueParView, "findViewById(...)");
        effectuePar = (TextView) effectueParView;

        View aunomView = findViewById(R.id.txt_aunom_de);
        Intrinsics.checkNotNullExpressionValue(aunomView, "findViewById(...)");
        aunomDe = (TextView) aunomView;

        View montantView = findViewById(R.id.txt_montant);
        Intrinsics.checkNotNullExpressionValue(montantView, "findViewById(...)");
        montant = (TextView) montantView;

        View objetView = findViewById(R.id.txt_objet);
        Intrinsics.checkNotNullExpressionValue(objetView, "findViewById(...)");
        objet = (TextView) objetView;

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // The extra is null when the intent lacks the key; a value of another type makes this cast
        // throw ClassCastException.
        CaisseQuittance extra = (CaisseQuittance) intent.getSerializableExtra("QuittanceCaisse");
        quittance = extra;

        TextView tv = juridiction;
        if (tv != null) {
            // Unlike the other fields, juridiction falls back to "-" without spaces and has no
            // blank or null-text test, so a value of two spaces is shown as is; a missing receipt
            // also shows "-" here.
            tv.setText(extra != null && extra.juridiction != null ? extra.juridiction : "-");
            String ct = quittance != null ? quittance.caisseTpi : null;
            // A value becomes " - " if it is null, empty, whitespace only, or reads null after
            // trimming; for example " null " and "" both become " - ", while " 12 " is shown with
            // its spaces kept, since only the test trims.
            if (ct == null || ct.equals("") || StringUtils.sameText(StringUtils.trim(ct).toString(), "", false) || StringUtils.sameText(StringUtils.trim(ct).toString(), "null", true)) {
                TextView tv2 = caisseTpi;
                if (tv2 != null) {
                    tv2.setText(" - ");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("caisseTpi");
                    throw null;
                }
            } else {
                TextView tv3 = caisseTpi;
                if (tv3 != null) {
                    // The untrimmed value is shown, not the trimmed copy tested above.
                    tv3.setText(quittance != null ? quittance.caisseTpi : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("caisseTpi");
                    throw null;
                }
            }
            // Same placeholder rule as for caisseTpi; the quittance null test is repeated per
            // field because the receipt may be absent.
            String nq = quittance != null ? quittance.numeroQuittance : null;
            if (nq == null || nq.equals("") || StringUtils.sameText(StringUtils.trim(nq).toString(), "", false) || StringUtils.sameText(StringUtils.trim(nq).toString(), "null", true)) {
                TextView tv4 = numeroQuittance;
                if (tv4 != null) {
                    tv4.setText(" - ");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroQuittance");
                    throw null;
                }
            } else {
                TextView tv5 = numeroQuittance;
                if (tv5 != null) {
                    tv5.setText(quittance != null ? quittance.numeroQuittance : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroQuittance");
                    throw null;
                }
            }
            String ep = quittance != null ? quittance.effectuePar : null;
            if (ep == null || ep.equals("") || StringUtils.sameText(StringUtils.trim(ep).toString(), "", false) || StringUtils.sameText(StringUtils.trim(ep).toString(), "null", true)) {
                TextView tv6 = effectuePar;
                if (tv6 != null) {
                    tv6.setText(" - ");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("effectuePar");
                    throw null;
                }
            } else {
                TextView tv7 = effectuePar;
                if (tv7 != null) {
                    tv7.setText(quittance != null ? quittance.effectuePar : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("effectuePar");
                    throw null;
                }
            }
            String ad = quittance != null ? quittance.aunomDe : null;
            if (ad == null || ad.equals("") || StringUtils.sameText(StringUtils.trim(ad).toString(), "", false) || StringUtils.sameText(StringUtils.trim(ad).toString(), "null", true)) {
                TextView tv8 = aunomDe;
                if (tv8 != null) {
                    tv8.setText(" - ");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("aunomDe");
                    throw null;
                }
            } else {
                TextView tv9 = aunomDe;
                if (tv9 != null) {
                    tv9.setText(quittance != null ? quittance.aunomDe : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("aunomDe");
                    throw null;
                }
            }
            // A receipt missing from the intent reaches this point with the earlier fields already
            // set to placeholders, and this check then throws, ending onCreate.
            Intrinsics.checkNotNull(quittance);
            // Zero and negative amounts both show " - "; montant is a primitive double, so it has
            // no null case once the receipt exists.
            if (quittance.montant <= 0.0d) {
                TextView tv10 = montant;
                if (tv10 != null) {
                    tv10.setText(" - ");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("montant");
                    throw null;
                }
            } else {
                TextView tv11 = montant;
                if (tv11 != null) {
                    // String concatenation uses Double.toString, so 1500 shows as 1500.0 and
                    // 12345678 as 1.2345678E7, with no currency or digit grouping.
                    tv11.setText("" + (quittance != null ? Double.valueOf(quittance.montant) : null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("montant");
                    throw null;
                }
            }
            String o = quittance != null ? quittance.objet : null;
            // Same empty, blank and "null" test as above.
            if (o == null || o.equals("") || StringUtils.sameText(StringUtils.trim(o).toString(), "", false) || StringUtils.sameText(StringUtils.trim(o).toString(), "null", true)) {
                TextView tv12 = objet;
                if (tv12 != null) {
                    tv12.setText(" - ");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("objet");
                    throw null;
                }
            } else {
                TextView tv13 = objet;
                if (tv13 != null) {
                    tv13.setText(quittance != null ? quittance.objet : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("objet");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("juridiction");
            throw null;
        }
    }

    /**
     * Only the home item is consumed, mapped to onBackPressed so it leaves like the system back
     * key; every other item goes to the superclass.
     */
    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
