/*
 * Handles radio selections for NationalityFragment, with branch choosing which button set is
 * expected: 0 covers four nation buttons, any other value covers two others. Most choices store a
 * code as nationCode on the host activity, which must be a NavigationDrawer, and enable the start
 * button. The cin choice instead disables start and shows layoutPieces.
 */
package libr

import android.view.View
import android.widget.RadioGroup
import com.landetix.service.R
import com.landetix.service.utils.NavigationDrawer

class NationRadioListener(

        private val fragment: NationalityFragment, private val branch: Int
) : RadioGroup.OnCheckedChangeListener {
    /**
     * A checkedId that no case matches changes nothing, and group is never read.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (branch) {
            0 -> {
                when (checkedId) {
                    R.id.radio_button_nation_dmj -> {
                        (fragment.hostActivity() as NavigationDrawer).nationCode = "NADMJ"
                        fragment.mBtnStart.isEnabled = true
                        fragment.layoutPieces.visibility = View.GONE
                    }
                    R.id.radio_button_nation_mere -> {
                        (fragment.hostActivity() as NavigationDrawer).nationCode = "FMM"
                        fragment.mBtnStart.isEnabled = true
                        fragment.layoutPieces.visibility = View.GONE
                    }
                    R.id.radio_button_nation_pere -> {
                        (fragment.hostActivity() as NavigationDrawer).nationCode = "FPM"
                        fragment.mBtnStart.isEnabled = true
                        fragment.layoutPieces.visibility = View.GONE
                    }
                    // Sets no nationCode, so any code stored by an earlier choice stays on the
                    // drawer.
                    R.id.radio_button_nation_cin -> {
                        fragment.mBtnStart.isEnabled = false
                        fragment.layoutPieces.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // This branch never changes layoutPieces visibility.
                when (checkedId) {
                    R.id.radio_button_nation_cina -> {
                        (fragment.hostActivity() as NavigationDrawer).nationCode = "MTCINMANU"
                        fragment.mBtnStart.isEnabled = true
                    }
                    R.id.radio_button_nat_cin_auto -> {
                        (fragment.hostActivity() as NavigationDrawer).nationCode = "MTCINAUTO"
                        fragment.mBtnStart.isEnabled = true
                    }
                }
            }
        }
    }

}
