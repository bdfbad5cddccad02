/*
 * Moves the nationality stepper one page forward or back. Next first validates the current page,
 * and on the last step it submits the request instead of advancing.
 */
package libr

import android.view.View
import com.landetix.service.demandeNationalite.NationaliteStepperActivity

/** Next (kind 0) and Previous (kind 1) of the nationality stepper. */
class StepClickListener(val activity: NationaliteStepperActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val act = activity
        // If the page fragment is not found or is not a BaseFragment, the click does nothing.
        if (kind == 0) {
            // FragmentStateAdapter tags each page "f" + its item id (the position).
            val page = act.supportFragmentManager
                .findFragmentByTag("f" + act.mPagerAdapter.getItemId(act.currentStep)) as? BaseFragment ?: return
            if (!NationaliteStepperActivity.validateStep(page)) return
            // Only the last step submits, so reaching it never moves the pager past the end.
            if (act.currentStep == act.mSteps.size - 1) {
                act.submitDemande(act.demande)
            } else {
                // The step index changes before navigate and before the pager moves, so both see
                // the new position.
                act.currentStep++
                act.navigate(NavigationDirection.FORWARD)
                act.getPager().currentItem = act.currentStep
            }
        } else {
            if (act.currentStep > 0) {
                act.currentStep--
                act.navigate(NavigationDirection.BACKWARD)
                act.getPager().currentItem = act.currentStep
            } else {
                // Previous on the first page closes the stepper.
                act.finish()
            }
        }
    }
}
