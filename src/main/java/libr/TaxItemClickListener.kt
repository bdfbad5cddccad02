/*
 * Handles clicks on the tax calculator's lists by mode: mode 0 stores the chosen request and calls
 * fetchGroupesNature with its identifier, mode 1 stores the nature and calls fetchNaturesAffaires,
 * any other mode only stores the type.
 */
package libr

import android.view.View
import android.widget.AdapterView

class TaxItemClickListener(val fragment: TaxCalculFragment, val mode: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val b = fragment
                val model = parent.getItemAtPosition(position) as ReferenceItem
                b.pendingRequest = model
                b.fetchGroupesNature(b.activityContext, model.identifier)
                val code: String? = b.pendingRequest?.code
                // A code of "A" marks the request as civil, which computeTaxCode combines with
                // selectedCase.
                b.isCivil = code == "A"
                b.taxCode = TaxCalculFragment.computeTaxCode(b.selectedCase, b.isCivil)
                // The appeal-incident checkbox shows only for three case/identifier pairs, e.g.
                // selectedCase 1 with identifier 20; any other pair hides it.
                val show = (b.selectedCase == 0 && b.pendingRequest!!.identifier == 28) ||
                        (b.selectedCase == 1 && b.pendingRequest!!.identifier == 20) ||
                        (b.selectedCase == 3 && b.pendingRequest!!.identifier == 7)
                b.checkAppelIncident.visibility = if (show) View.VISIBLE else View.GONE
            }
            1 -> {
                val b = fragment
                val model = parent.getItemAtPosition(position) as ReferenceItem
                b.natureRequest = model
                b.fetchNaturesAffaires(b.activityContext, model.identifier)
            }
            else -> {
                val b = fragment
                b.typesRequest = parent.getItemAtPosition(position) as ReferenceItem
            }
        }
    }
}
