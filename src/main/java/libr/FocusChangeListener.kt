package libr

import android.view.View
import android.widget.AutoCompleteTextView

/** Opens the suggestions of an auto-complete field when it gains focus. */
class FocusChangeListener(val kind: Int = 0, val fragment: BaseFragment? = null) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && view is AutoCompleteTextView && view.adapter != null && view.adapter.count > 0) {
            view.showDropDown()
        }
    }
}
