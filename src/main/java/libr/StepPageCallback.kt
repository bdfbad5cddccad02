package libr

import androidx.viewpager2.widget.ViewPager2
import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity

/** Page changes of the nationality stepper (kind 3): the Next button reads "send" on the last page. */
class StepPageCallback(val kind: Int, val activity: NationaliteStepperActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val last = position == activity.mSteps.size - 1
        activity.mBtnNext.setText(if (last) R.string.natio_send else R.string.natio_next)
    }
}
