/*
 * Editor-action listener that one class shares across several search screens. The int given at
 * construction picks which fragment class the stored fragment is cast to and which of its buttons
 * is clicked. When the keyboard's Done action fires, that button's click listener runs. The method
 * returns false on every path, so the TextView's own handling still follows.
 */
package libr;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the fragment class and button. Values 0 through 7 each have their own case, and any
     * other value falls to the last one.
     */
    public final int type;
    /**
     * Must be an instance of the class that type selects, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final BaseFragment fragment;

    public EditorActionListener(int i, BaseFragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                CivilAdminRcFragment civilAdminFragment = (CivilAdminRcFragment) this.fragment;
                // A cast lets null through, so this check is what rejects a null fragment.
                Intrinsics.checkNotNullParameter(civilAdminFragment, "");
                // Action id 6 is EditorInfo.IME_ACTION_DONE. For any other action this case does
                // nothing except return false.
                if (i == 6) {
                    View view = civilAdminFragment.searchButton;
                    // A null button means the fragment's view fields were not set up yet. The
                    // Kotlin uninitialized-property exception is thrown with the given name, and
                    // the throw null after it is never reached.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btSearch");
                        throw null;
                    }
                    // callOnClick runs only the attached click listener, without the sound and
                    // accessibility event that performClick adds, so the search starts as if the
                    // button were tapped.
                    view.callOnClick();
                }
                // Returning false leaves the action unconsumed, so the TextView's default handling
                // of Done still runs after the click.
                return false;
            case 1:
                ExecutionSearchFragment executionSearchFragment = (ExecutionSearchFragment) this.fragment;
                Intrinsics.checkNotNullParameter(executionSearchFragment, "");
                if (i == 6) {
                    View view2 = executionSearchFragment.btSearch;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btSearch");
                        throw null;
                    }
                    view2.callOnClick();
                }
                return false;
            case 2:
                SearchPanel assuranceFragment = (SearchPanel) this.fragment;
                Intrinsics.checkNotNullParameter(assuranceFragment, "");
                if (i == 6) {
                    View view3 = assuranceFragment.searchButton;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btSearch");
                        throw null;
                    }
                    view3.callOnClick();
                }
                return false;
            case 3:
                ResultsFragment caExecutionFragment = (ResultsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(caExecutionFragment, "");
                if (i == 6) {
                    View view4 = caExecutionFragment.searchButton;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btSearch");
                        throw null;
                    }
                    view4.callOnClick();
                }
                return false;
            case 4:
                PenalSearchFragment penalSearchFragment = (PenalSearchFragment) this.fragment;
                Intrinsics.checkNotNullParameter(penalSearchFragment, "");
                if (i == 6) {
                    View view5 = penalSearchFragment.btSearch;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btSearch");
                        throw null;
                    }
                    view5.callOnClick();
                }
                return false;
            case 5:
                RcSearchFragment rcSearchFragment = (RcSearchFragment) this.fragment;
                Intrinsics.checkNotNullParameter(rcSearchFragment, "");
                if (i == 6) {
                    // Unlike the other cases, this one clicks a field named validateButton.
                    View view6 = rcSearchFragment.validateButton;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("validate");
                        throw null;
                    }
                    view6.callOnClick();
                }
                return false;
            case 6:
                NationalityTrackingFragment nationalityFragment = (NationalityTrackingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(nationalityFragment, "");
                if (i == 6) {
                    View view7 = nationalityFragment.btverifier;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btverifier");
                        throw null;
                    }
                    view7.callOnClick();
                }
                return false;
            case 7:
                VerifierFragment verifierFragment = (VerifierFragment) this.fragment;
                Intrinsics.checkNotNullParameter(verifierFragment, "");
                if (i == 6) {
                    View view8 = verifierFragment.verifyButton;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btverifier");
                        throw null;
                    }
                    view8.callOnClick();
                }
                return false;
            // Every type outside 0 to 7, negative values included, lands here.
            default:
                ConsulterPvInfractionFragment pvInfractionFragment = (ConsulterPvInfractionFragment) this.fragment;
                Intrinsics.checkNotNullParameter(pvInfractionFragment, "");
                if (i == 6) {
                    View view9 = pvInfractionFragment.btnSearch;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSearch");
                        throw null;
                    }
                    view9.callOnClick();
                }
                return false;
        }
    }
}
