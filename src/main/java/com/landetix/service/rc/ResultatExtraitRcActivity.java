/*
 * Shows a lookup result passed in the launching Intent: either one ApiResponseEvent record as
 * label/value rows in a card, or the items of an ExtraitRcPmResult as a list in a RecyclerView
 * backed by CompanyRecordAdapter. onCreate binds the views, reads both serializable extras and
 * fills one display; the single record takes precedence when both extras are present. It then
 * registers the activity as the switch's listener. On the first onResume the switch is set
 * checked, and onCheckedChanged then swaps the card's captions between two string sets and flips
 * its layout direction, and rebuilds the list adapter with rightToLeft following the switch.
 * resultPp, pmResults and switchChecked carry state from onCreate to the listener.
 */
package com.landetix.service.rc;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

import libr.ApiResponseEvent;
import libr.BaseActivity;
import libr.CompanyRecordAdapter;
import libr.ExtraitRcPmResult;
import libr.Intrinsics;
import libr.StringsKt;

/**
 * Acts as its own switch listener; every view and result field is public and stays null until
 * onCreate assigns it.
 */
public final class ResultatExtraitRcActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Card holding the single-record rows; made visible only when resultPp is present and hidden
     * whenever the list is shown.
     */
    public CardView ppCardView;
    /**
     * Each *Label field holds a row caption that onCheckedChanged rewrites, and each *View field
     * holds a record value. The label fields and etatRcView are bound on every onCreate, while the
     * other value views are bound only when resultPp is present.
     */
    public TextView activiteLabel;
    public TextView activiteView;
    public TextView dateDebActiviteLabel;
    public TextView dateDebActiviteView;
    public TextView nomLabel;
    public TextView nomView;
    public TextView prenomLabel;
    public TextView prenomView;
    public TextView nationaliteLabel;
    public TextView nationaliteView;
    public TextView numRcLabel;
    public TextView ppNumRcView;
    public TextView etatRcLabel;
    public TextView etatRcView;

    /**
     * Shows the list items; visible only in the list case and replaced with a new adapter and
     * layout manager on every switch change.
     */
    public RecyclerView pmRecyclerView;
    public Switch switchButton;
    /**
     * Parent of the card rows; its layout and text direction are flipped by the switch.
     */
    public LinearLayout ppLayout;
    /**
     * Replaced by a new instance each time the list is (re)built, so it never keeps state across
     * toggles.
     */
    public CompanyRecordAdapter pmAdapter;

    // Result for a personne physique
    public ApiResponseEvent resultPp;

    // Result for personnes morales
    public ExtraitRcPmResult resultPm;
    /**
     * Raw list that starts empty in onCreate and becomes resultPm.items when that extra exists, so
     * it can end up null; both list paths check for null and for size greater than zero.
     */
    public ArrayList pmResults;
    /**
     * Makes onResume force the switch on only once per activity instance.
     */
    public boolean switchInitialized;
    /**
     * Last switch state seen while list items exist; copied into the adapter's rightToLeft flag.
     * It is false in onCreate of a new instance, because only onCheckedChanged sets it.
     */
    public boolean switchChecked;

    /**
     * Runs when the switch changes state, including the setChecked(true) in the first onResume. It
     * has two independent blocks: one relabels the card when a single record exists, and one
     * rebuilds the list when items exist. If both are present, the second block hides the card and
     * shows the list, unlike onCreate.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (resultPp != null) {
            // Checked: French labels laid out left to right; unchecked: right to left
            if (isChecked){
                // Each field is read into a local and, if null, passed to
                // Intrinsics.throwUninitializedPropertyAccessException before use. The name
                // strings passed there are not the Java field names.
                LinearLayout l = this.ppLayout;
                if (l == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutPersonnePhysique");
                }
                // Layout direction 0 is View.LAYOUT_DIRECTION_LTR and text direction 0 is
                // View.TEXT_DIRECTION_INHERIT, so the rows run left to right and the text follows
                // the parent's direction.
                l.setLayoutDirection(0);
                LinearLayout l2 = this.ppLayout;
                if (l2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutPersonnePhysique");
                }
                l2.setTextDirection(0);
                TextView textView = activiteLabel;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblActivitePP");
                }
                // Only captions change here; the record values written in onCreate are left as
                // they are.
                textView.setText(getString(R.string.activitercFR));
                TextView textView1 = this.dateDebActiviteLabel;
                if (textView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblDateDebActivitePP");
                }
                textView1.setText(getString(R.string.datedebut_activiteFR));
                TextView textView2 = this.nomLabel;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblnom");
                }
                textView2.setText(getString(R.string.partie_nomFR));
                TextView textView3 = this.prenomLabel;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblprenom");
                }
                textView3.setText(getString(R.string.partie_prenomFR));
                TextView textView4 = this.nationaliteLabel;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblnationalite");
                }
                textView4.setText(getString(R.string.nationaliteFR));
                TextView textView5 = this.numRcLabel;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblNumRc");
                }
                textView5.setText(getString(R.string.registre_commerceFR));
                TextView textView6 = this.etatRcLabel;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblEtatRc");
                }
                textView6.setText(getString(R.string.etatRcFr));
            } else {
                LinearLayout l1 = this.ppLayout;
                if (l1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutPersonnePhysique");
                }
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL and text direction 1 is
                // View.TEXT_DIRECTION_FIRST_STRONG, so each text is oriented by its first strong
                // directional character.
                l1.setLayoutDirection(1);
                LinearLayout l22 = this.ppLayout;
                if (l22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutPersonnePhysique");
                }
                l22.setTextDirection(1);
                TextView textView = activiteLabel;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblActivitePP");
                }
                textView.setText(getString(R.string.activiterc));
                TextView textView1 = this.dateDebActiviteLabel;
                if (textView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblDateDebActivitePP");
                }
                textView1.setText(getString(R.string.datedebut_activite));
                TextView textView2 = this.nomLabel;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblnom");
                }
                textView2.setText(getString(R.string.partie_nom));
                TextView textView3 = this.prenomLabel;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblprenom");
                }
                textView3.setText(getString(R.string.partie_prenom));
                TextView textView4 = this.nationaliteLabel;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblnationalite");
                }
                textView4.setText(getString(R.string.nationalite));
                TextView textView5 = this.numRcLabel;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblNumRc");
                }
                textView5.setText(getString(R.string.registre_commerce));
                TextView textView6 = this.etatRcLabel;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblEtatRc");
                }
                textView6.setText(getString(R.string.etatRc));
            }
            // Asks for a fresh measure/layout pass and a redraw so the new direction and caption
            // widths take effect on the already laid-out rows.
            LinearLayout l3 = this.ppLayout;
            if (l3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutPersonnePhysique");
            }
            l3.requestLayout();
            LinearLayout l4 = this.ppLayout;
            if (l4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutPersonnePhysique");
            }
            l4.invalidate();
        }

        // List block; skipped when resultPm was absent, its items were null, or there are zero
        // items.
        if (pmResults != null && pmResults.size() > 0){
            // Recorded only inside this block, so switchChecked reflects the switch only when list
            // items exist.
            this.switchChecked = isChecked;
             CardView ppcardview = ppCardView;
            if ( ppcardview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardviewPP");
            }
            ppcardview.setVisibility(View.GONE);
            RecyclerView r = pmRecyclerView;
            if (r == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r.setVisibility(View.VISIBLE);
            // A new adapter is built on every toggle instead of updating the old one. rightToLeft
            // is set before setAdapter, so the rows bound after attaching see the current switch
            // state.
            CompanyRecordAdapter adapter1 =new CompanyRecordAdapter(this.pmResults);
            this.pmAdapter = adapter1;
            adapter1.rightToLeft = this.switchChecked;
            adapter1.notifyDataSetChanged();
            RecyclerView r2 = pmRecyclerView;
            if (r2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r2.setAdapter(pmAdapter);
            RecyclerView r3 = pmRecyclerView;
            if (r3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            // Declares that the RecyclerView's size does not depend on the adapter contents, which
            // lets item changes skip a full relayout of the view itself.
            r3.setHasFixedSize(true);
            LinearLayoutManager linear = new LinearLayoutManager(getApplicationContext());
            RecyclerView r4 = pmRecyclerView;
            if (r4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r4.setLayoutManager(linear);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.fragment_result_extrait_rc);
        // Each lookup is checked by Intrinsics.checkNotNullExpressionValue before the cast, so a
        // view missing from the layout is reported at that lookup rather than at first use.
        View findViewById = findViewById(R.id.switchButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.switchButton = (Switch) findViewById;
        View findViewById2 = findViewById(R.id.recycler_view_result_pm);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.pmRecyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.cardview_pp);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.ppCardView = (CardView) findViewById3;
        View findViewById4 = findViewById(R.id.tvActivite);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.activiteLabel = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.tvDateDebActivite);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.dateDebActiviteLabel = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.tvNom);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.nomLabel = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.tvPrenom);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.prenomLabel = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.tvNationalite);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.nationaliteLabel = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.tvNum_rc);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.numRcLabel = (TextView) findViewById9;
        View findViewById10 = findViewById(R.id.layout_pp);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.ppLayout = (LinearLayout) findViewById10;
        View findViewById11 = findViewById(R.id.layout_pm);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        LinearLayout v = (LinearLayout) findViewById11;
        View findViewById12 = findViewById(R.id.tvEtat_rc);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.etatRcLabel = (TextView) findViewById12;
        View findViewById13 = findViewById(R.id.etatRc);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.etatRcView = (TextView) findViewById13;

        // The two extras are read independently; either, both or neither may be present.
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // getSerializableExtra returns null when the extra is absent, so resultPm can be null
        // here.
        resultPm = (ExtraitRcPmResult) intent.getSerializableExtra("ResultExtraitRCPM");
        // Defaults to an empty list so the size checks below fail cleanly when there is no list
        // result.
        this.pmResults = new ArrayList();
        ExtraitRcPmResult h = resultPm;
        if (h != null) {
            this.pmResults = h.items;
        }

        // When this extra is present, only the card is filled and shown, even if list items also
        // exist.
        resultPp = (ApiResponseEvent) intent.getSerializableExtra("ResultExtraitRCPP");
        if (resultPp != null) {
            CardView ppcardview = ppCardView;
            if (ppcardview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardviewPP");
            }
            ppcardview.setVisibility(View.VISIBLE);
            RecyclerView r = pmRecyclerView;
            if (r == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r.setVisibility(View.GONE);
            // The value views are looked up only in this branch, so in the list case these fields
            // stay null.
            View findViewById14 = findViewById(R.id.Activite);
            Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
            this.activiteView = (TextView) findViewById14;
            View findViewById15 = findViewById(R.id.DateDebActivite);
            Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
            this.dateDebActiviteView = (TextView) findViewById15;
            View findViewById16 = findViewById(R.id.nom);
            Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
            this.nomView = (TextView) findViewById16;
            View findViewById17 = findViewById(R.id.prenom);
            Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
            this.prenomView = (TextView) findViewById17;
            View findViewById18 = findViewById(R.id.nationalite);
            Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
            this.nationaliteView = (TextView) findViewById18;
            View findViewById19 = findViewById(R.id.num_rc);
            Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
            this.ppNumRcView = (TextView) findViewById19;

            // Each value is shown unless it is missing, blank or the text "null"; otherwise " - "
            ApiResponseEvent pp = resultPp;
            // The "null" comparison is case-insensitive and made after trimming, while the
            // displayed text is the raw value. For example, " NULL " and "   " both show " - ",
            // but " 2010 " passes the test and is shown with its spaces.
            if ((pp != null ? pp.dateDebutActivite : null) != null && !StringsKt.equals(StringsKt.trim(pp.dateDebutActivite).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.dateDebutActivite : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp.dateDebutActivite).toString(), "")) {
                TextView textView7 = this.dateDebActiviteView;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDebActivitePP");
                }
                ApiResponseEvent ppDate = resultPp;
                textView7.setText(ppDate != null ? ppDate.dateDebutActivite : null);
            } else {
                TextView textView8 = this.dateDebActiviteView;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDebActivitePP");
                }
                textView8.setText(" - ");
            }
            // The same presence test and " - " fallback repeat for each remaining field, each
            // writing into its own value view.
            ApiResponseEvent pp2 = resultPp;
            if ((pp2 != null ? pp2.activite : null) != null && !StringsKt.equals(StringsKt.trim(pp2.activite).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.activite : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp2.activite).toString(), "")) {
                TextView textView9 = this.activiteView;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activitePP");
                }
                ApiResponseEvent ppActivite = resultPp;
                textView9.setText(ppActivite != null ? ppActivite.activite : null);
            } else {
                TextView textView10 = this.activiteView;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activitePP");
                }
                textView10.setText(" - ");
            }
            ApiResponseEvent pp3 = resultPp;
            if ((pp3 != null ? pp3.nom : null) != null && !StringsKt.equals(StringsKt.trim(pp3.nom).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.nom : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp3.nom).toString(), "")) {
                TextView textView11 = this.nomView;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nom");
                }
                ApiResponseEvent ppNom = resultPp;
                textView11.setText(ppNom != null ? ppNom.nom : null);
            } else {
                TextView textView12 = this.nomView;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nom");
                }
                textView12.setText(" - ");
            }
            ApiResponseEvent pp4 = resultPp;
            if ((pp4 != null ? pp4.prenom : null) != null && !StringsKt.equals(StringsKt.trim(pp4.prenom).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.prenom : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp4.prenom).toString(), "")) {
                TextView textView13 = this.prenomView;
                if (textView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prenom");
                }
                ApiResponseEvent ppPrenom = resultPp;
                textView13.setText(ppPrenom != null ? ppPrenom.prenom : null);
            } else {
                TextView textView14 = this.prenomView;
                if (textView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prenom");
                }
                textView14.setText(" - ");
            }
            ApiResponseEvent pp5 = resultPp;
            if ((pp5 != null ? pp5.nationalite : null) != null && !StringsKt.equals(StringsKt.trim(pp5.nationalite).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.nationalite : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp5.nationalite).toString(), "")) {
                TextView textView15 = this.nationaliteView;
                if (textView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nationalite");
                }
                ApiResponseEvent ppNationalite = resultPp;
                textView15.setText(ppNationalite != null ? ppNationalite.nationalite : null);
            } else {
                TextView textView16 = this.nationaliteView;
                if (textView16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nationalite");
                }
                textView16.setText(" - ");
            }
            ApiResponseEvent pp6 = resultPp;
            if ((pp6 != null ? pp6.numRc : null) != null && !StringsKt.equals(StringsKt.trim(pp6.numRc).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.numRc : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp6.numRc).toString(), "")) {
                TextView textView17 = this.ppNumRcView;
                if (textView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ppNumRC");
                }
                ApiResponseEvent ppNumRc = resultPp;
                textView17.setText(ppNumRc != null ? ppNumRc.numRc : null);
            } else {
                TextView textView18 = this.ppNumRcView;
                if (textView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ppNumRC");
                }
                textView18.setText(" - ");
            }
            ApiResponseEvent pp7 = resultPp;
            if ((pp7 != null ? pp7.etatRc : null) != null && !StringsKt.equals(StringsKt.trim(pp7.etatRc).toString(), "null", true) && !StringsKt.equals(resultPp != null ? resultPp.etatRc : null, "", false) && !Intrinsics.areEqual(StringsKt.trim(pp7.etatRc).toString(), "")) {
                TextView textView19 = this.etatRcView;
                if (textView19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etatRcTxt");
                }
                ApiResponseEvent ppEtat_rc = resultPp;
                textView19.setText(ppEtat_rc != null ? ppEtat_rc.etatRc : null);
            } else {
                TextView textView20 = this.etatRcView;
                if (textView20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etatRcTxt");
                }
                textView20.setText(" - ");
            }

        } else if (pmResults != null && pmResults.size() > 0) {
            // Reached only when no single-record extra was passed and the list has at least one
            // item; the card is hidden and the list is shown.
            CardView ppcardview = ppCardView;
            if (ppcardview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardviewPP");
            }
            ppcardview.setVisibility(View.GONE);
            RecyclerView r = pmRecyclerView;
            if (r == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r.setVisibility(View.VISIBLE);
            CompanyRecordAdapter adapter = new CompanyRecordAdapter(this.pmResults);
            this.pmAdapter = adapter;
            // switchChecked is still false here on a new instance, so the first build uses
            // rightToLeft false. The first onResume then rebuilds the list through
            // onCheckedChanged.
            adapter.rightToLeft = this.switchChecked;
            adapter.notifyDataSetChanged();
            RecyclerView r2 = pmRecyclerView;
            if (r2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r2.setAdapter(pmAdapter);
            RecyclerView r3 = pmRecyclerView;
            if (r3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r3.setHasFixedSize(true);
            LinearLayoutManager linear = new LinearLayoutManager(getApplicationContext());
            RecyclerView r4 = pmRecyclerView;
            if (r4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPM");
            }
            r4.setLayoutManager(linear);
        }

        // The listener is registered after all the initial filling, so it is first called by
        // onResume's setChecked(true), not during onCreate.
        Switch s = switchButton;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchBtn");
        }
        s.setOnCheckedChangeListener(this);
    }



    /**
     * The up/home action acts as back and consumes the event by returning true; every other item
     * goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * setChecked(true) notifies the listener only if the switch was not already checked. Because
     * of the switchInitialized guard, later resumes keep whatever state the user chose.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.switchInitialized) {
            Switch s = switchButton;
            if (s == null) {
                Intrinsics.throwUninitializedPropertyAccessException("switchBtn");
            }
            s.setChecked(true);
            this.switchInitialized = true;
        }
    }
}
