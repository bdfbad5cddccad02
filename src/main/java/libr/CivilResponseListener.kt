package libr

import org.json.JSONArray

/**
 * A civil court-list reply (JSON array of courts) put into the civil search's dropdowns. Kind 0: the
 * appeal courts of the chosen case type (any earlier choice is cleared); kind 1: the first-instance
 * courts of the chosen appeal court.
 */
class CivilResponseListener(val fragment: CivilAdminRcFragment, val kind: Int) : ObjectCallback {

    override fun accept(obj: Any?) {
        if (fragment.context == null) return
        val array = obj as JSONArray?
        val courts = ArrayList<Any?>()
        for (i in 0 until (array?.length() ?: 0)) {
            array!!.optJSONObject(i)?.let { courts.add(CivilSearchOption(it)) }
        }
        with(fragment) {
            if (kind == 0) {
                caItems = courts
                caOption = null
                tpiOption = null
                spinnerCa.setText("", false)
                spinnerTpi.setText("", false)
                spinnerTpi.setAdapter(null)
                spinnerCa.setAdapter(SpinnerItemAdapter(requireContext(), courts))
            } else {
                tpiItems = courts
                tpiOption = null
                spinnerTpi.setText("", false)
                spinnerTpi.setAdapter(SpinnerItemAdapter(requireContext(), courts))
            }
        }
    }
}
