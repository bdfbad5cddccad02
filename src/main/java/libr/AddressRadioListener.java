/*
 * Handles check changes in a RadioGroup for one of two fragments, chosen by kind. For kind 0 it
 * switches the address part of a NationaliteStep2Fragment between the ne_possede_pas_adresse and
 * possede_adresse options. It hides or shows the province, commune and address container views and
 * records the choice in the fragment's hasAdresseMaroc flag. Any other kind makes a
 * TaxCalculFragment show layoutMontant only while radioDefini is checked. Every view is read
 * straight from the fragment's fields, so they must be bound before the listener fires.
 */
package libr;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddressRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Picks the branch in onCheckedChanged: 0 casts fragment to NationaliteStep2Fragment, and
     * every other value casts it to TaxCalculFragment.
     */
    public final int kind;
    /**
     * Must be the subclass that kind selects, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final BaseFragment fragment;

    public AddressRadioListener(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                NationaliteStep2Fragment nationaliteStep2Fragment = (NationaliteStep2Fragment) this.fragment;
                // A null fragment is rejected under the name this$0 before any of its fields are
                // read.
                Intrinsics.checkNotNullParameter(nationaliteStep2Fragment, "this$0");
                // No-address option: the address field's hint becomes the adresseArr string, and
                // the three residence views are set to GONE. Each view is changed as soon as its
                // own null check passes. If a field further down is null, the throw comes after
                // the earlier views were already updated.
                if (i == R.id.ne_possede_pas_adresse) {
                    TextInputLayout textInputLayout = nationaliteStep2Fragment.inputLayoutAdresse;
                    if (textInputLayout != null) {
                        textInputLayout.setHint(nationaliteStep2Fragment.getString(R.string.adresseArr));
                        View view = nationaliteStep2Fragment.inputLayoutSpinnerProvinceResidence;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                            View view2 = nationaliteStep2Fragment.inputLayoutSpinnerCommuneResidence;
                            if (view2 != null) {
                                view2.setVisibility(View.GONE);
                                View view3 = nationaliteStep2Fragment.adresseMaContainer;
                                if (view3 != null) {
                                    view3.setVisibility(View.GONE);
                                    nationaliteStep2Fragment.hasAdresseMaroc = false;
                                    return;
                                }
                                // A null view is passed by name to Intrinsics.throwUninitializedPropertyAccessException, and
                                // the throw null after it stops the handler there. Views are bound
                                // before any check change arrives.
                                Intrinsics.throwUninitializedPropertyAccessException("layoutAdresseMA");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutSpinnerCommuneResidence");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutSpinnerProvinceResidence");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAdresse");
                    throw null;
                } else if (i != R.id.possede_adresse) {
                    return;
                } else {
                    // Address option: the three views become visible again, and both address text
                    // fields are emptied so nothing typed earlier carries over. Only the other
                    // branch sets the hint.
                    View view4 = nationaliteStep2Fragment.inputLayoutSpinnerProvinceResidence;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                        View view5 = nationaliteStep2Fragment.inputLayoutSpinnerCommuneResidence;
                        if (view5 != null) {
                            view5.setVisibility(View.VISIBLE);
                            View view6 = nationaliteStep2Fragment.adresseMaContainer;
                            if (view6 != null) {
                                view6.setVisibility(View.VISIBLE);
                                TextView textView = nationaliteStep2Fragment.edtAdresseMa;
                                if (textView != null) {
                                    textView.setText("");
                                    TextView textView2 = nationaliteStep2Fragment.edtAdresseMaFr;
                                    if (textView2 != null) {
                                        textView2.setText("");
                                        // In both branches the flag is written only after every
                                        // view update has succeeded.
                                        nationaliteStep2Fragment.hasAdresseMaroc = true;
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("edtAdresseMaFr");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("edtAdresseMa");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("layoutAdresseMA");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutSpinnerCommuneResidence");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutSpinnerProvinceResidence");
                    throw null;
                }
            // Case 0 needs no break, because each of its paths returns or throws before reaching
            // here.
            default:
                // The checked id i is not read. layoutMontant is VISIBLE exactly while radioDefini
                // reports checked, and GONE otherwise, so it also gives up its space in the
                // layout.
                TaxCalculFragment taxcalculfragment = (TaxCalculFragment) this.fragment;
                Intrinsics.checkNotNullParameter(taxcalculfragment, "this$0");
                View view7 = taxcalculfragment.layoutMontant;
                if (view7 != null) {
                    CompoundButton radioButton = taxcalculfragment.radioDefini;
                    if (radioButton != null) {
                        view7.setVisibility(radioButton.isChecked() ? View.VISIBLE : View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rbDefini");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutMontant");
                    throw null;
                }
        }
    }
}
