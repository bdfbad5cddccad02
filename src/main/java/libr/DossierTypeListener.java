/*
 * Keeps the search form of an RcSearchFragment in step with its radio groups. The value given at
 * construction picks the branch. Branch 0 picks what the dossier field asks for
 * (registre_commerce, denomrc or sigle) and sets the label text, field hint and keyboard type
 * together. It hides the identity-piece row. The other branch either switches to register-number
 * entry or to identity-document entry, filling a dropdown with three document types. Every view
 * comes from the host's fields, and an unbound one throws a missing-property exception naming it.
 */
package libr;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

import java.util.ArrayList;
import android.text.InputType;

public final class DossierTypeListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which radio group of the host this listener reacts to.
    public final int switching_field;
    /**
     * The host fragment whose views this listener reads and changes; the listener keeps no views
     * of its own.
     */
    public final RcSearchFragment wrapped;

    /**
     * Zero selects the first branch; any other value runs the default branch.
     */
    public DossierTypeListener(RcSearchFragment loadingHost, int i) {
        this.switching_field = i;
        this.wrapped = loadingHost;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The branch comes from switching_field, not from the checked id. Both radioGroup and i go
        // unused, so each branch reads the radio buttons' own checked state instead.
        switch (this.switching_field) {
            case 0: {
                RcSearchFragment host = this.wrapped;
                Intrinsics.checkNotNullParameter(host, "this$0");
                View view = host.identityPieceLayout;
                // Each unbound-view check throws with the field's name; the throw null after it
                // only marks that path as ending there.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                    throw null;
                }
                // The identity-piece label and its input are hidden together, so they never show
                // apart.
                if (view.getVisibility() == View.VISIBLE) {
                    // The label is changed only when the layout is visible, so a label left
                    // showing while the layout is already gone stays showing.
                    View view2 = host.identityPieceLabel;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liebllePieceIdentite");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                    View view3 = host.identityPieceLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                        throw null;
                    }
                    view3.setVisibility(View.GONE);
                }
                CompoundButton compoundButton = host.numeroRcRadio;
                if (compoundButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbtnNumeroRc");
                    throw null;
                }
                // Checks run in a fixed order and the first match wins. With numeroRcRadio
                // checked, the result is registre_commerce. Otherwise, with singleRadio unchecked,
                // it is denomrc, and with singleRadio checked it is sigle. So with neither
                // checked, the field falls back to denomrc.
                if (compoundButton.isChecked()) {
                    TextView textView = host.label;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libelle");
                        throw null;
                    }
                    // The label text and the field hint use the same string resource, so the two
                    // always agree after a change.
                    textView.setText(host.requireContext().getString(R.string.registre_commerce));
                    textView.setVisibility(View.VISIBLE);
                    TextView textView2 = host.dossierNumberInput;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                        throw null;
                    }
                    // A numeric keyboard for the register number.
                    textView2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Each sub-branch returns right after setting the hint, so the later label
                    // settings never overwrite it.
                    TextInputLayout textInputLayout = host.dossierNumberLayout;
                    if (textInputLayout != null) {
                        textInputLayout.setHint(host.getString(R.string.registre_commerce));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                        throw null;
                    }
                }
                CompoundButton compoundButton2 = host.singleRadio;
                if (compoundButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbtnSigle");
                    throw null;
                }
                // Reached only when numeroRcRadio is unchecked; an unchecked singleRadio here
                // selects the denomrc entry.
                if (!compoundButton2.isChecked()) {
                    TextView textView3 = host.label;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libelle");
                        throw null;
                    }
                    textView3.setText(host.requireContext().getString(R.string.denomrc));
                    textView3.setVisibility(View.VISIBLE);
                    TextView textView4 = host.dossierNumberInput;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                        throw null;
                    }
                    // A free-text keyboard, since this value is typed as text rather than as the
                    // numeric register number.
                    textView4.setInputType(InputType.TYPE_CLASS_TEXT);
                    TextInputLayout textInputLayout2 = host.dossierNumberLayout;
                    if (textInputLayout2 != null) {
                        textInputLayout2.setHint(host.getString(R.string.denomrc));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                        throw null;
                    }
                }
                // Reached only when singleRadio is checked, giving the sigle label, hint and text
                // keyboard.
                TextView textView5 = host.label;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelle");
                    throw null;
                }
                textView5.setText(host.requireContext().getString(R.string.sigle));
                textView5.setVisibility(View.VISIBLE);
                TextView textView6 = host.dossierNumberInput;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                    throw null;
                }
                textView6.setInputType(InputType.TYPE_CLASS_TEXT);
                TextInputLayout textInputLayout3 = host.dossierNumberLayout;
                if (textInputLayout3 != null) {
                    textInputLayout3.setHint(host.getString(R.string.sigle));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                    throw null;
                }
            }
            // Any non-zero switching_field runs here. The checked state of numeroRcForPpRadio
            // picks between register-number entry and identity-document entry.
            default: {
                RcSearchFragment host = this.wrapped;
                Intrinsics.checkNotNullParameter(host, "this$0");
                CompoundButton compoundButton3 = host.numeroRcForPpRadio;
                if (compoundButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbtnNumeroRcForPP");
                    throw null;
                }
                // Unchecked means identity-document entry. The general label is hidden and the
                // identity-piece label and row are shown, both titled num_carte_identite.
                if (!compoundButton3.isChecked()) {
                    TextView textView7 = host.dossierNumberInput;
                    if (textView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                        throw null;
                    }
                    // Text input here, unlike the numeric register-number keyboard, because the
                    // dossier field now takes an identity number.
                    textView7.setInputType(InputType.TYPE_CLASS_TEXT);
                    TextInputLayout textInputLayout4 = host.dossierNumberLayout;
                    if (textInputLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                        throw null;
                    }
                    textInputLayout4.setHint(host.getString(R.string.num_carte_identite));
                    View view4 = host.label;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libelle");
                        throw null;
                    }
                    view4.setVisibility(View.GONE);
                    TextView textView8 = host.identityPieceLabel;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liebllePieceIdentite");
                        throw null;
                    }
                    textView8.setText(host.requireContext().getString(R.string.num_carte_identite));
                    textView8.setVisibility(View.VISIBLE);
                    View view5 = host.identityPieceLayout;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                        throw null;
                    }
                    view5.setVisibility(View.VISIBLE);
                    // The option list is rebuilt on every change. Each code string stays paired
                    // with the resource label it is created beside, in the order shown.
                    ArrayList arrayList = new ArrayList();
                    String string = host.requireContext().getString(R.string.lbl_carte_identite_nationale);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    IdentityOption identityOption = new IdentityOption();
                    identityOption.code = "156";
                    identityOption.label = string;
                    arrayList.add(identityOption);
                    String string2 = host.requireContext().getString(R.string.lbl_passport);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    IdentityOption identityOption2 = new IdentityOption();
                    identityOption2.code = "157";
                    identityOption2.label = string2;
                    arrayList.add(identityOption2);
                    String string3 = host.requireContext().getString(R.string.lbl_carte_sejour);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    IdentityOption identityOption3 = new IdentityOption();
                    identityOption3.code = "158";
                    identityOption3.label = string3;
                    arrayList.add(identityOption3);
                    // The adapter is built on callback, so callback must be bound before this
                    // branch runs.
                    if (host.callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    // A new adapter replaces host.pmAdapter on every change, so the previous
                    // adapter and list are no longer held by the host.
                    ModeSpinnerAdapter modeSpinnerAdapter = new ModeSpinnerAdapter(host.callback, R.layout.spinner_style, arrayList);
                    // items is set after construction to the same list passed in.
                    modeSpinnerAdapter.items = arrayList;
                    host.pmAdapter = modeSpinnerAdapter;
                    // The closed field uses spinner_style and the open list uses dropdown_style.
                    modeSpinnerAdapter.setDropDownViewResource(R.layout.dropdown_style);
                    AutoCompleteTextView autoCompleteTextView = host.identityPieceSpinner;
                    if (autoCompleteTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("typePieceIdentite");
                        throw null;
                    }
                    // Read back from host.pmAdapter, which was assigned just above.
                    ModeSpinnerAdapter modeSpinnerAdapter2 = host.pmAdapter;
                    if (modeSpinnerAdapter2 != null) {
                        autoCompleteTextView.setAdapter(modeSpinnerAdapter2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterTypePiece");
                        throw null;
                    }
                }
                // Checked means register-number entry: label and hint use registre_commerce, and
                // the keyboard is numeric.
                TextView textView9 = host.label;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libelle");
                    throw null;
                }
                textView9.setText(host.requireContext().getString(R.string.registre_commerce));
                textView9.setVisibility(View.VISIBLE);
                TextInputLayout textInputLayout5 = host.dossierNumberLayout;
                if (textInputLayout5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                    throw null;
                }
                textInputLayout5.setHint(host.getString(R.string.registre_commerce));
                TextView textView10 = host.dossierNumberInput;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                    throw null;
                }
                textView10.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Unlike branch 0, the identity-piece label and row are hidden here without first
                // checking whether they are visible.
                View view6 = host.identityPieceLabel;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("liebllePieceIdentite");
                    throw null;
                }
                view6.setVisibility(View.GONE);
                View view7 = host.identityPieceLayout;
                if (view7 != null) {
                    view7.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                    throw null;
                }
            }
        }
    }
}
