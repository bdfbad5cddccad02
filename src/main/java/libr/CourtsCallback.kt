package libr

import org.json.JSONArray

/**
 * A court-list reply (JSON array of courts) put into a search form's dropdown. Kind 0: the
 * notification form's first-instance courts; 1: its appeal courts; 2: the execution form's appeal
 * courts; 3: its first-instance courts; 4: the insurer form's courts.
 */
class CourtsCallback(val fragment: BaseFragment, val kind: Int) : ObjectCallback {

    override fun accept(obj: Any?) {
        if (fragment.context == null) return
        val array = obj as JSONArray?
        val courts = ArrayList<Any?>()
        for (i in 0 until (array?.length() ?: 0)) {
            array!!.optJSONObject(i)?.let { courts.add(CivilSearchOption(it)) }
        }
        when (kind) {
            0 -> (fragment as ResultsFragment).apply {
                tpiViewModel = SpinnerItemAdapter(requireContext(), courts)
                tpiSpinner.setAdapter(tpiViewModel)
            }
            1 -> (fragment as ResultsFragment).apply {
                tpiAdapter = null
                caAdapter = null
                caSpinner.setText("", false)
                tpiSpinner.setText("", false)
                tpiSpinner.setAdapter(null)
                caViewModel = SpinnerItemAdapter(requireContext(), courts)
                caSpinner.setAdapter(caViewModel)
            }
            2 -> (fragment as ExecutionSearchFragment).notifyAdminOnLoad(courts)
            3 -> (fragment as ExecutionSearchFragment).notifyAdmin(courts)
            else -> (fragment as SearchPanel).apply {
                entries = courts
                coordinator = SpinnerItemAdapter(requireContext(), courts)
                spinnerTpi.setAdapter(coordinator)
            }
        }
    }
}
