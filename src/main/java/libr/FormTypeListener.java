/*
 * Reacts to check-change events from the search form's toggles and rewrites the state of the
 * RcSearchFragment it was built with. The kind field picks one of two handlers for every event.
 * Both handlers ignore events that report an unchecked button, and any button ID they do not
 * recognise. The handlers read and write fragment fields directly, so every view field they touch
 * must be assigned before the first event; otherwise that branch raises the uninitialized-property
 * error named after the field. Nothing is returned: the fragment's fields, its views and its
 * loaded juridiction list are the only output.
 */
package libr;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;
import android.text.InputType;

/* Kind 0 switches between the TC and TPI juridictions; any other kind switches between legal and natural persons. */
public final class FormTypeListener implements XOnCheckChangeListener {
    /**
     * Chosen once at construction: 0 selects the juridiction handler, and every other value
     * selects the person-type handler.
     */
    public final int kind;
    /**
     * Shared target of both handlers. Its fields are read (callback, radio states) and overwritten
     * (juridictionType, pageLimit).
     */
    public final RcSearchFragment fragment;

    /**
     * Each instance is bound to one fragment and one kind, and nothing stops several listeners
     * with different kinds from sharing the same fragment.
     */
    public FormTypeListener(RcSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Receives in i the ID of the button whose state changed and in z its new checked state, and
     * dispatches on kind rather than on i.
     */
    @Override
    public final void onCheckedChanged(int i, boolean z) {
        switch (kind) {
            case 0:
                RcSearchFragment rcSearchFragment = this.fragment;
                // The fragment reference is checked before the z test, so this check runs on every
                // event, unchecked ones included.
                Intrinsics.checkNotNullParameter(rcSearchFragment, "this$0");
                // Only the button that becomes checked drives an update; the event for a button
                // losing its check falls through to return.
                if (z) {
                    // An ID that is neither btnCommercial nor btnTpi leaves the fragment
                    // untouched.
                    if (i == R.id.btnCommercial) {
                        // juridictionType is set before the callback check, so it stays at 1 even
                        // if the method then fails on a missing callback.
                        rcSearchFragment.juridictionType = 1;
                        // callback is the HostActivity passed to loadJuridictions; a null value is
                        // reported under the name ctx.
                        HostActivity hostActivity = rcSearchFragment.callback;
                        if (hostActivity != null) {
                            // The list is loaded with the code TC before the hint is set, so a
                            // missing inputLayout is only reported after loading has started.
                            rcSearchFragment.loadJuridictions(hostActivity, "TC");
                            TextInputLayout textInputLayout = rcSearchFragment.inputLayout;
                            if (textInputLayout != null) {
                                textInputLayout.setHint(rcSearchFragment.getString(R.string.tc_hint));
                            } else {
                                // throw null makes the branch end abruptly even if the helper
                                // returned, in which case a NullPointerException is raised.
                                Intrinsics.throwUninitializedPropertyAccessException("inputLayoutJur");
                                throw null;
                            }
                        } else {
                            // On this path juridictionType is already 1, but neither the list nor
                            // the hint changes.
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                    } else if (i == R.id.btnTpi) {
                        // Mirror of the commercial branch: TPI uses juridictionType 0, the code
                        // TPI and the tpi_hint text.
                        rcSearchFragment.juridictionType = 0;
                        HostActivity hostActivity2 = rcSearchFragment.callback;
                        if (hostActivity2 != null) {
                            rcSearchFragment.loadJuridictions(hostActivity2, "TPI");
                            TextInputLayout textInputLayout2 = rcSearchFragment.inputLayout;
                            if (textInputLayout2 != null) {
                                textInputLayout2.setHint(rcSearchFragment.getString(R.string.tpi_hint));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("inputLayoutJur");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                    }
                }
                // Kind 0 never reaches the person-type code below.
                return;
            // Any kind other than 0, for example 1 or -3, lands here.
            default:
                RcSearchFragment rcSearchFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(rcSearchFragment2, "this$0");
                if (z) {
                    // The btnPP branch works in two steps: group visibility first, then the
                    // dossier input, whose setup depends on whether numeroRcForPpRadio is checked.
                    if (i == R.id.btnPP) {
                        // pageLimit is written before any view is checked, so it becomes 21 even
                        // when a later field turns out to be unset.
                        rcSearchFragment2.pageLimit = 21;
                        View radioGroup = rcSearchFragment2.pmChoicesGroup;
                        if (radioGroup != null) {
                            // Once both writes succeed, only ppChoicesGroup's options are on
                            // screen.
                            radioGroup.setVisibility(View.GONE);
                            View radioGroup2 = rcSearchFragment2.ppChoicesGroup;
                            if (radioGroup2 != null) {
                                // ppChoicesGroup is only shown after pmChoicesGroup is found, so a
                                // missing radioGroupPMorale leaves both groups as they were.
                                radioGroup2.setVisibility(View.VISIBLE);
                                CompoundButton radioButton = rcSearchFragment2.numeroRcForPpRadio;
                                if (radioButton != null) {
                                    // When numeroRcForPpRadio is checked, the label and hint show
                                    // registre_commerce and the identity piece views are hidden.
                                    // The label's visibility is not set here, so it keeps whatever
                                    // an earlier event left.
                                    if (radioButton.isChecked()) {
                                        TextView textView = rcSearchFragment2.label;
                                        if (textView != null) {
                                            // requireContext() throws IllegalStateException if the
                                            // fragment has no context, so this path also needs the
                                            // fragment attached.
                                            textView.setText(rcSearchFragment2.requireContext().getString(R.string.registre_commerce));
                                            TextView textView2 = rcSearchFragment2.dossierNumberInput;
                                            if (textView2 != null) {
                                                // TYPE_CLASS_NUMBER switches the field to numeric
                                                // entry; the other branches reset it to
                                                // TYPE_CLASS_TEXT, so each choice must set the input
                                                // type explicitly.
                                                textView2.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                TextInputLayout textInputLayout3 = rcSearchFragment2.dossierNumberLayout;
                                                if (textInputLayout3 != null) {
                                                    textInputLayout3.setHint(rcSearchFragment2.getString(R.string.registre_commerce));
                                                    TextView textView3 = rcSearchFragment2.identityPieceLabel;
                                                    if (textView3 != null) {
                                                        // Both the identity label and its layout are hidden,
                                                        // since this choice uses only the dossier input.
                                                        textView3.setVisibility(View.GONE);
                                                        View inputLayoutPI = rcSearchFragment2.identityPieceLayout;
                                                        if (inputLayoutPI != null) {
                                                            inputLayoutPI.setVisibility(View.GONE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("liebllePieceIdentite");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("libelle");
                                            throw null;
                                        }
                                    } else {
                                        // Otherwise the same dossier input is reused for the
                                        // identity card number: text entry, num_carte_identite as
                                        // label and hint, and the identity piece views shown.
                                        TextView textView4 = rcSearchFragment2.dossierNumberInput;
                                        if (textView4 != null) {
                                            // Text class input replaces any numeric mode that a
                                            // previous event set.
                                            textView4.setInputType(InputType.TYPE_CLASS_TEXT);
                                            TextView textView5 = rcSearchFragment2.label;
                                            if (textView5 != null) {
                                                // The generic label is hidden here while
                                                // identityPieceLabel carries the text, the reverse
                                                // of the checked case.
                                                textView5.setVisibility(View.GONE);
                                                TextView textView6 = rcSearchFragment2.identityPieceLabel;
                                                if (textView6 != null) {
                                                    textView6.setText(rcSearchFragment2.requireContext().getString(R.string.num_carte_identite));
                                                    textView6.setVisibility(View.VISIBLE);
                                                    TextInputLayout textInputLayout4 = rcSearchFragment2.dossierNumberLayout;
                                                    if (textInputLayout4 != null) {
                                                        // The dossier hint becomes the identity card text,
                                                        // so the same field now collects that number instead
                                                        // of a register entry.
                                                        textInputLayout4.setHint(rcSearchFragment2.getString(R.string.num_carte_identite));
                                                        View inputLayoutPI2 = rcSearchFragment2.identityPieceLayout;
                                                        if (inputLayoutPI2 != null) {
                                                            // The order of reads differs from the checked case:
                                                            // dossierNumberInput is read before label, so a
                                                            // missing field can be reported under a different
                                                            // name first.
                                                            inputLayoutPI2.setVisibility(View.VISIBLE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("liebllePieceIdentite");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("libelle");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                                            throw null;
                                        }
                                    }
                                } else {
                                    // Reported names such as rbtnNumeroRcForPP differ from the
                                    // field names, so search by these strings when tracing an
                                    // error.
                                    Intrinsics.throwUninitializedPropertyAccessException("rbtnNumeroRcForPP");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("radioGroupPPhysique");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("radioGroupPMorale");
                            throw null;
                        }
                    } else if (i == R.id.btnPM) {
                        View inputLayoutPI3 = rcSearchFragment2.identityPieceLayout;
                        if (inputLayoutPI3 != null) {
                            // Hiding happens only when identityPieceLayout is visible, and
                            // identityPieceLabel is hidden with it, since the btnPP path shows
                            // both together.
                            if (inputLayoutPI3.getVisibility() == View.VISIBLE) {
                                TextView textView7 = rcSearchFragment2.identityPieceLabel;
                                if (textView7 != null) {
                                    textView7.setVisibility(View.GONE);
                                    View inputLayoutPI4 = rcSearchFragment2.identityPieceLayout;
                                    if (inputLayoutPI4 != null) {
                                        inputLayoutPI4.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("liebllePieceIdentite");
                                    throw null;
                                }
                            }
                            // Label choice has a fixed priority: numeroRcRadio first, then
                            // singleRadio, then the denomination text as fallback. singleRadio is
                            // not even read when numeroRcRadio is checked.
                            CompoundButton radioButton2 = rcSearchFragment2.numeroRcRadio;
                            if (radioButton2 != null) {
                                if (radioButton2.isChecked()) {
                                    TextView textView8 = rcSearchFragment2.label;
                                    if (textView8 != null) {
                                        textView8.setText(rcSearchFragment2.getString(R.string.registre_commerce));
                                        // Unlike the btnPP path, every btnPM choice sets the label
                                        // visible, undoing the hide from the identity card case.
                                        textView8.setVisibility(View.VISIBLE);
                                        TextView textView9 = rcSearchFragment2.dossierNumberInput;
                                        if (textView9 != null) {
                                            textView9.setInputType(InputType.TYPE_CLASS_NUMBER);
                                            TextInputLayout textInputLayout5 = rcSearchFragment2.dossierNumberLayout;
                                            if (textInputLayout5 != null) {
                                                // In every btnPM choice, the hint and the label show
                                                // the same string.
                                                textInputLayout5.setHint(rcSearchFragment2.getString(R.string.registre_commerce));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("libelle");
                                        throw null;
                                    }
                                } else {
                                    CompoundButton radioButton3 = rcSearchFragment2.singleRadio;
                                    if (radioButton3 != null) {
                                        if (radioButton3.isChecked()) {
                                            TextView textView10 = rcSearchFragment2.label;
                                            if (textView10 != null) {
                                                // For singleRadio, the label and hint both show
                                                // sigle and the input accepts text.
                                                textView10.setText(rcSearchFragment2.requireContext().getString(R.string.sigle));
                                                textView10.setVisibility(View.VISIBLE);
                                                TextView textView11 = rcSearchFragment2.dossierNumberInput;
                                                if (textView11 != null) {
                                                    textView11.setInputType(InputType.TYPE_CLASS_TEXT);
                                                    TextInputLayout textInputLayout6 = rcSearchFragment2.dossierNumberLayout;
                                                    if (textInputLayout6 != null) {
                                                        textInputLayout6.setHint(rcSearchFragment2.getString(R.string.sigle));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("libelle");
                                                throw null;
                                            }
                                        } else {
                                            // Fallback when neither numeroRcRadio nor singleRadio
                                            // is checked: denomrc as label and hint, with text
                                            // input.
                                            TextView textView12 = rcSearchFragment2.label;
                                            if (textView12 != null) {
                                                textView12.setText(rcSearchFragment2.requireContext().getString(R.string.denomrc));
                                                textView12.setVisibility(View.VISIBLE);
                                                TextView textView13 = rcSearchFragment2.dossierNumberInput;
                                                if (textView13 != null) {
                                                    textView13.setInputType(InputType.TYPE_CLASS_TEXT);
                                                    TextInputLayout textInputLayout7 = rcSearchFragment2.dossierNumberLayout;
                                                    if (textInputLayout7 != null) {
                                                        textInputLayout7.setHint(rcSearchFragment2.getString(R.string.denomrc));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutDossier");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("donneeDossier");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("libelle");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rbtnSigle");
                                        throw null;
                                    }
                                }
                                // Set only after the label step succeeds, so an unset label or
                                // input view leaves pageLimit at its previous value, e.g. 21 from
                                // an earlier btnPP event.
                                rcSearchFragment2.pageLimit = 20;
                                View radioGroup3 = rcSearchFragment2.pmChoicesGroup;
                                if (radioGroup3 != null) {
                                    // The group swap mirrors the btnPP branch: pmChoicesGroup is
                                    // shown and ppChoicesGroup is hidden.
                                    radioGroup3.setVisibility(View.VISIBLE);
                                    View radioGroup4 = rcSearchFragment2.ppChoicesGroup;
                                    if (radioGroup4 != null) {
                                        radioGroup4.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("radioGroupPPhysique");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("radioGroupPMorale");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rbtnNumeroRc");
                                throw null;
                            }
                        } else {
                            // If identityPieceLayout is unset, nothing on the btnPM path runs,
                            // because it is the first field read.
                            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPI");
                            throw null;
                        }
                    }
                }
                // An unrecognised ID or an unchecked event also ends here with no change.
                return;
        }
    }
}
