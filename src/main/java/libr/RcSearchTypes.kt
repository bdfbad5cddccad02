package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView

// Names under which the RC search chain refers to classes present under other names.
typealias LoadingHost = RcSearchFragment
typealias PmResult = ExtraitRcPmResult
typealias PmResultEvent = ExtraitRcPmResult
typealias SearchEditorListener = EditorActionListener

/**
 * Dropdown picks of the RC search: kind 0 a court (kept as the TC or TPI choice by
 * juridictionType, its code becomes searchQuery), kind 1 an identity-document type.
 */
class SpinnerItemListener(private val fragment: RcSearchFragment, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position)
        if (kind == 0) {
            val court = item as JurisdictionItem
            if (fragment.juridictionType == 1) fragment.juridiction = court else fragment.juridictionTpi = court
            fragment.searchQuery = court.code ?: ""
        } else {
            fragment.resultHolder = item as IdentityOption
        }
    }
}

object ScreenUtils {
    /** Keeps the soft keyboard hidden when the screen opens. */
    @JvmStatic
    fun prepareScreen(context: Context?) {
        (context as? Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
