/*
 * Routes a radio button's checked-change event to one of five fragment types, picked by kind, and
 * stores the codes the chosen button stands for in that fragment's fields. After storing them it
 * triggers that fragment's follow-up: fetching request types, searching dossiers, loading
 * jurisdictions, launching a lookup job, or changing an input hint. Events where the button became
 * unchecked are ignored, and ids that match no handled button change nothing. The owner must be of
 * the type that kind selects, because the cast happens on every event.
 */
package libr;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

public final class RadioCheckedListener implements CheckChangeListener {
    // Selects which fragment type the owner is and how its selection is handled.
    public final int kind;
    /**
     * Fragment whose fields are updated. Its runtime type has to match kind (0 TaxCalculFragment,
     * 1 CivilAdminRcFragment, 2 ExecutionSearchFragment, 3 ResultsFragment, any other value
     * PenalSearchFragment), otherwise the cast in onCheckedChanged throws ClassCastException.
     */
    public final BaseFragment owner;

    /**
     * Stores the kind and its owner without checking them, so a wrong pairing only shows up on the
     * first event.
     */
    public RadioCheckedListener(int i, BaseFragment obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * i is the id of the button whose state changed and z is its new checked state. Only z == true
     * leads to any work, so unchecking a button does nothing.
     */
    @Override
    public final void onCheckedChanged(int i, boolean z) {
        // Each branch casts owner to its own fragment type, and every handled path either returns
        // or throws, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                TaxCalculFragment taxCalculFragment = (TaxCalculFragment) this.owner;
                // A null owner is rejected here, before any field is touched.
                Intrinsics.checkNotNullParameter(taxCalculFragment, "this$0");
                if (z) {
                    // Penal maps to selectedCase 2. The other branches use 1 for commercial, 0 for
                    // administratif and 3 for civil, and each passes its own category string to
                    // fetchTypeRequetes.
                    if (i == R.id.btnPenal) {
                        taxCalculFragment.selectedCase = 2;
                        // selectedCase is already changed before this check. If activityContext is
                        // null, no request types are fetched and the failure names ctx.
                        HostActivity hostActivity = taxCalculFragment.activityContext;
                        if (hostActivity != null) {
                            taxCalculFragment.fetchTypeRequetes(hostActivity, "penal");
                            // After fetching, the appeal-incident checkbox is unchecked and
                            // hidden, so a check made under an earlier case type does not carry
                            // over to the new one.
                            CompoundButton compoundButton = taxCalculFragment.checkAppelIncident;
                            if (compoundButton != null) {
                                compoundButton.setChecked(false);
                                // The field is read a second time after setChecked; if it is null
                                // there, the failure names mCheckboxAppelIncident.
                                View view = taxCalculFragment.checkAppelIncident;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                                    // throw null makes sure control never continues past a failed
                                    // property check, even if the preceding call were to return.
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    } else if (i == R.id.btnCommercial) {
                        // Same steps as the penal branch, with selectedCase 1.
                        taxCalculFragment.selectedCase = 1;
                        HostActivity hostActivity2 = taxCalculFragment.activityContext;
                        if (hostActivity2 != null) {
                            taxCalculFragment.fetchTypeRequetes(hostActivity2, "comemrcial");
                            CompoundButton compoundButton2 = taxCalculFragment.checkAppelIncident;
                            if (compoundButton2 != null) {
                                compoundButton2.setChecked(false);
                                View view2 = taxCalculFragment.checkAppelIncident;
                                if (view2 != null) {
                                    view2.setVisibility(View.GONE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    } else if (i == R.id.btnAdministratif) {
                        // Same steps as the penal branch, with selectedCase 0.
                        taxCalculFragment.selectedCase = 0;
                        HostActivity hostActivity3 = taxCalculFragment.activityContext;
                        if (hostActivity3 != null) {
                            taxCalculFragment.fetchTypeRequetes(hostActivity3, "administratif");
                            CompoundButton compoundButton3 = taxCalculFragment.checkAppelIncident;
                            if (compoundButton3 != null) {
                                compoundButton3.setChecked(false);
                                View view3 = taxCalculFragment.checkAppelIncident;
                                if (view3 != null) {
                                    view3.setVisibility(View.GONE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    } else if (i == R.id.btnCivil) {
                        // Same steps as the penal branch, with selectedCase 3.
                        taxCalculFragment.selectedCase = 3;
                        HostActivity hostActivity4 = taxCalculFragment.activityContext;
                        if (hostActivity4 != null) {
                            taxCalculFragment.fetchTypeRequetes(hostActivity4, "civil");
                            CompoundButton compoundButton4 = taxCalculFragment.checkAppelIncident;
                            if (compoundButton4 != null) {
                                compoundButton4.setChecked(false);
                                View view4 = taxCalculFragment.checkAppelIncident;
                                if (view4 != null) {
                                    view4.setVisibility(View.GONE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCheckboxAppelIncident");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    // A checked button with an id outside these four leaves selectedCase and the
                    // checkbox unchanged.
                    return;
                }
                return;
            case 1:
                // Each button sets a pair of codes, e.g. btnCivil gives caCode CA and lastCaCode
                // TPI, and btnCommercial gives CAC and TC.
                CivilAdminRcFragment civilAdminRcFragment = (CivilAdminRcFragment) this.owner;
                Intrinsics.checkNotNullParameter(civilAdminRcFragment, "this$0");
                if (z) {
                    if (i == R.id.btnCommercial) {
                        civilAdminRcFragment.caCode = "CAC";
                        civilAdminRcFragment.lastCaCode = "TC";
                    } else if (i == R.id.btnAdministratif) {
                        civilAdminRcFragment.caCode = "CAA";
                        civilAdminRcFragment.lastCaCode = "TA";
                    } else if (i == R.id.btnCivil) {
                        civilAdminRcFragment.caCode = "CA";
                        civilAdminRcFragment.lastCaCode = "TPI";
                    }
                    // An unmatched id keeps whatever caCode held before. The search is skipped
                    // only when that value equals the empty string, and here the strings are
                    // compared by content.
                    if (!Intrinsics.areEqual(civilAdminRcFragment.caCode, "")) {
                        // Only caCode is passed to searchDossiers; lastCaCode is stored on the
                        // fragment but not passed on here.
                        civilAdminRcFragment.searchDossiers(civilAdminRcFragment.caCode);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Same code pairs as case 1, stored in defaultCaCode and tpiLabel. Afterwards
                // loadJuridictions receives defaultCaCode.
                ExecutionSearchFragment executionSearchFragment = (ExecutionSearchFragment) this.owner;
                Intrinsics.checkNotNullParameter(executionSearchFragment, "this$0");
                if (z) {
                    if (i == R.id.btnCommercial) {
                        executionSearchFragment.defaultCaCode = "CAC";
                        executionSearchFragment.tpiLabel = "TC";
                    } else if (i == R.id.btnAdministratif) {
                        executionSearchFragment.defaultCaCode = "CAA";
                        executionSearchFragment.tpiLabel = "TA";
                    } else if (i == R.id.btnCivil) {
                        executionSearchFragment.defaultCaCode = "CA";
                        executionSearchFragment.tpiLabel = "TPI";
                    }
                    // str is read after the branches above, so an unmatched id reloads
                    // jurisdictions with the code from the previous selection.
                    String str = executionSearchFragment.defaultCaCode;
                    // Identity comparison with the empty-string literal.
                    if (str != "") {
                        executionSearchFragment.loadJuridictions(str);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Same code pairs as case 1, stored in defaultCaCode and selectedCa.
                ResultsFragment resultsFragment = (ResultsFragment) this.owner;
                Intrinsics.checkNotNullParameter(resultsFragment, "this$0");
                if (z) {
                    if (i == R.id.btnCommercial) {
                        resultsFragment.defaultCaCode = "CAC";
                        resultsFragment.selectedCa = "TC";
                    } else if (i == R.id.btnAdministratif) {
                        resultsFragment.defaultCaCode = "CAA";
                        resultsFragment.selectedCa = "TA";
                    } else if (i == R.id.btnCivil) {
                        resultsFragment.defaultCaCode = "CA";
                        resultsFragment.selectedCa = "TPI";
                    }
                    // The lookup starts only when a code is set and getHost() is non-null, so a
                    // fragment without a host does not launch the job.
                    if (Intrinsics.areEqual(resultsFragment.defaultCaCode, "") || resultsFragment.getHost() == null) {
                        return;
                    }
                    String str = resultsFragment.defaultCaCode;
                    // The job runs in the fragment's lifecycle scope and gets the code as it is at
                    // this moment. A later radio change therefore does not alter the code a job
                    // already launched uses.
                    CoroutineLauncher.launch(FragmentScopes.lifecycleScope(resultsFragment), null, new SelectCaseTypeJob(resultsFragment, str, null), 3);
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 3 reaches here. The buttons choose which kind of number
                // is searched and relabel the input hint to match.
                PenalSearchFragment penalSearchFragment = (PenalSearchFragment) this.owner;
                Intrinsics.checkNotNullParameter(penalSearchFragment, "this$0");
                if (z) {
                    // btnDP sets searchLimit 0 with the Numdossier hint, btnPlainte sets 2 with
                    // num_plainte, and btnPV sets 1 with num_pv, so the values do not follow
                    // button order.
                    if (i == R.id.btnDP) {
                        penalSearchFragment.searchLimit = 0;
                        TextInputLayout textInputLayout = penalSearchFragment.numDossierLayout;
                        if (textInputLayout != null) {
                            textInputLayout.setHint(penalSearchFragment.getString(R.string.Numdossier));
                            return;
                        }
                        // searchLimit is already updated when a null numDossierLayout raises the
                        // failure naming inputLayoutNumDossier.
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNumDossier");
                        throw null;
                    } else if (i == R.id.btnPlainte) {
                        penalSearchFragment.searchLimit = 2;
                        TextInputLayout textInputLayout2 = penalSearchFragment.numDossierLayout;
                        if (textInputLayout2 != null) {
                            textInputLayout2.setHint(penalSearchFragment.getString(R.string.num_plainte));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNumDossier");
                        throw null;
                    } else if (i == R.id.btnPV) {
                        penalSearchFragment.searchLimit = 1;
                        TextInputLayout textInputLayout3 = penalSearchFragment.numDossierLayout;
                        if (textInputLayout3 != null) {
                            textInputLayout3.setHint(penalSearchFragment.getString(R.string.num_pv));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNumDossier");
                        throw null;
                    } else {
                        // Other ids leave searchLimit and the hint unchanged.
                        return;
                    }
                }
                return;
        }
    }
}
