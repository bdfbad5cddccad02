/*
 * Handles a click on a stepper tab inside a NationaliteConfirmationFragment by moving its stepper
 * activity to a step. Each branch writes currentStep, calls highlightStep with that step and true,
 * then moves the pager to the same page, in that order. A tabIndex of 0 or 2 opens step 0 or 2,
 * while 1, 3 and any other value open step 1. When the fragment's stepperActivity is null, the
 * listener throws Kotlin's uninitialized-property exception naming mStepperActivity instead of
 * changing anything.
 */
package libr;

import android.view.View;

import com.landetix.service.demandeNationalite.NationaliteStepperActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StepperTabClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; it is not always the step shown, since 3 maps to step 1.
     */
    public final int tabIndex;
    public final NationaliteConfirmationFragment fragment;

    public StepperTabClickListener(NationaliteConfirmationFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: tabIndex 3 sets currentStep to 1, highlights step 1 and shows pager page 1, the
        // same as tabIndex 1.
        switch (tabIndex) {
            case 0: {
                NationaliteConfirmationFragment context = fragment;
                // Throws at once if the fragment passed to the constructor was null.
                Intrinsics.checkNotNullParameter(context, "this$0");
                NationaliteStepperActivity activity = context.stepperActivity;
                if (activity != null) {
                    activity.currentStep = 0;
                    activity.highlightStep(0, true);
                    // stepperActivity is read again for the pager call; a null at this point
                    // throws after currentStep and the highlight were already changed.
                    NationaliteStepperActivity newContext = context.stepperActivity;
                    if (newContext != null) {
                        // The pager is moved last, after currentStep and the highlight are
                        // updated.
                        newContext.getPager().setCurrentItem(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                        // Not reached, since the call above always throws; it ends the branch.
                        throw null;
                    }
                }
                // Reached when stepperActivity is null on the first read, before any state is
                // changed.
                Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                throw null;
            }
            case 1: {
                NationaliteConfirmationFragment context = fragment;
                Intrinsics.checkNotNullParameter(context, "this$0");
                NationaliteStepperActivity activity = context.stepperActivity;
                if (activity != null) {
                    // Step 1 follows the same three-step order as step 0.
                    activity.currentStep = 1;
                    activity.highlightStep(1, true);
                    NationaliteStepperActivity newContext2 = context.stepperActivity;
                    if (newContext2 != null) {
                        newContext2.getPager().setCurrentItem(1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                throw null;
            }
            case 2: {
                NationaliteConfirmationFragment context = fragment;
                Intrinsics.checkNotNullParameter(context, "this$0");
                NationaliteStepperActivity activity = context.stepperActivity;
                if (activity != null) {
                    // This is the only branch that targets step and page 2.
                    activity.currentStep = 2;
                    activity.highlightStep(2, true);
                    NationaliteStepperActivity newContext3 = context.stepperActivity;
                    if (newContext3 != null) {
                        newContext3.getPager().setCurrentItem(2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                throw null;
            }
            case 3: {
                NationaliteConfirmationFragment context = fragment;
                Intrinsics.checkNotNullParameter(context, "this$0");
                NationaliteStepperActivity activity = context.stepperActivity;
                if (activity != null) {
                    // tabIndex 3 reuses step 1 rather than opening a step 3.
                    activity.currentStep = 1;
                    activity.highlightStep(1, true);
                    NationaliteStepperActivity newContext4 = context.stepperActivity;
                    if (newContext4 != null) {
                        newContext4.getPager().setCurrentItem(1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                throw null;
            }
            // Any tabIndex above 3 or below 0 also lands on step 1.
            default: {
                NationaliteConfirmationFragment context = fragment;
                Intrinsics.checkNotNullParameter(context, "this$0");
                NationaliteStepperActivity activity = context.stepperActivity;
                if (activity != null) {
                    activity.currentStep = 1;
                    activity.highlightStep(1, true);
                    NationaliteStepperActivity newContext5 = context.stepperActivity;
                    if (newContext5 != null) {
                        newContext5.getPager().setCurrentItem(1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mStepperActivity");
                throw null;
            }
        }
    }
}
