package libr

import android.view.View
import android.widget.AdapterView

/**
 * A court picked in one of a search form's two dropdowns. Kind 0: the appeal court (loads its
 * first-instance courts); kind 1: the first-instance court. The fragment's class picks the form.
 */
class ItemClickListener(val fragment: BaseFragment, val kind: Int) : AdapterView.OnItemClickListener {

    /** The favourites list's card listener (see onFavoriteClick). */
    constructor(fragment: FavoriteDossierFragment) : this(fragment, 0)

    /** A favourite's card was clicked. */
    fun onFavoriteClick(model: BaseModel, typeCode: Int) {
        (fragment as FavoriteDossierFragment).openFavorite(model, typeCode)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val penal = fragment
        if (penal is PenalSearchFragment) {
            // The penal search's court tree: kind 0 the appeal court (lists its courts), 1 the court.
            val court = parent.getItemAtPosition(position) as Accusation
            if (kind == 0) {
                penal.selectedCa = court
                penal.caLayout.error = null
                penal.loadTpis(court)
            } else {
                penal.selectedTpi = court
                penal.tpiLayout.error = null
            }
            return
        }
        val option = parent.getItemAtPosition(position) as CivilSearchOption
        when (val f = fragment) {
            // The notification loaders take the appeal court from tpiAdapter and the first-instance
            // court from caAdapter (the TPI box decides which one the search uses).
            is ResultsFragment -> if (kind == 0) {
                f.tpiAdapter = option
                f.caAdapter = null
                f.tpiSpinner.setText("", false)
                f.caInputLayout.error = null
                f.fetchCourts(option.id)
            } else {
                f.caAdapter = option
                f.tpiInputLayout.error = null
            }
            is ExecutionSearchFragment -> if (kind == 0) {
                f.caSelection = option
                f.spinnerTpi.setText("", false)
                f.caLayout.error = null
                f.searchDossier(option.id)
            } else {
                f.tpiSelection = option
                f.tpiLayout.error = null
            }
        }
    }
}
