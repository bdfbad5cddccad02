/*
 * Routes item clicks from several dropdowns of one form into a NationaliteStep2Fragment. The
 * selector given at construction decides which fragment field receives the clicked item and which
 * dependent views are shown or hidden. Country picks switch between province/commune selectors and
 * text or address sections, and province picks ask the fragment to refill the matching commune
 * list. All state lives on the fragment, so each spinner needs its own instance with its own
 * selector.
 */
package libr

import android.view.View
import android.widget.AdapterView
import com.landetix.service.R

class SpinnerItemClickListener(
    val fragment: NationaliteStep2Fragment,
    val selector: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Values 0 to 7 have their own branches; any other value, such as 8 or -1, falls into the
        // residence commune branch.
        when (selector) {
            // Demande
            0 -> {
                // Each branch casts the adapter item with as, so a spinner whose adapter holds
                // another type throws ClassCastException on click.
                val commune = parent.getItemAtPosition(position) as Commune
                fragment.situationFamiliale = commune
                fragment.demandeLabel = commune.code
            }
            // Nationalité de la mère
            1 -> fragment.nationaliteMere = parent.getItemAtPosition(position) as Country
            // Nationalité du père
            2 -> fragment.nationalitePere = parent.getItemAtPosition(position) as Country
            // Pays de naissance
            3 -> {
                val country = parent.getItemAtPosition(position) as Country
                fragment.paysNaissance = country
                // Only code "504" takes the province/commune path; any other code, including an
                // empty one, shows the place-of-birth container and sets isBornAbroad.
                if (country.code == "504") {
                    // Maroc : afficher sélecteur province/commune
                    fragment.inputLayoutSpinnerProvinceNaissance.visibility = View.VISIBLE
                    fragment.inputLayoutSpinnerCommuneNaissance.visibility = View.VISIBLE
                    fragment.lieuNaissanceContainer.visibility  = View.GONE
                    // Clearing both text fields keeps earlier typed place-of-birth text from
                    // staying in the form once the selector path is used.
                    fragment.edtLieuNaissMa.setText("")
                    fragment.edtLieuNaissFr.setText("")
                    fragment.isBornAbroad = false
                } else {
                    // Étranger : afficher champ texte
                    fragment.inputLayoutSpinnerProvinceNaissance.visibility = View.GONE
                    fragment.inputLayoutSpinnerCommuneNaissance.visibility = View.GONE
                    fragment.lieuNaissanceContainer.visibility  = View.VISIBLE
                    fragment.isBornAbroad = true
                }
            }
            // Province de naissance (Maroc uniquement)
            4 -> {
                val province = parent.getItemAtPosition(position) as Province
                fragment.provinceNaissance = province
                // The fragment rebuilds the birth commune list from this province;
                // communeNaissance itself is not touched here.
                fragment.populateBirthCommunes(province)
            }
            // Commune de naissance (Maroc uniquement)
            5 -> {
                val commune = parent.getItemAtPosition(position) as Commune
                fragment.communeNaissance = commune
                commune.label
            }
            // Pays de résidence
            6 -> {
                val country = parent.getItemAtPosition(position) as Country
                fragment.paysResidence = country
                // Same code test as for the birth country, but here both address containers are
                // hidden and hasAdresseMaroc is forced false while the province and commune
                // selectors are shown.
                if (country.code == "504") {
                    // Maroc : province + commune de résidence
                    fragment.inputLayoutSpinnerProvinceResidence.visibility = View.VISIBLE
                    fragment.inputLayoutSpinnerCommuneResidence.visibility = View.VISIBLE
                    fragment.adresseContainer.visibility = View.GONE
                    fragment.adresseMaContainer.visibility  = View.GONE
                    fragment.hasAdresseMaroc = false
                } else {
                    // Étranger : choix de l'adresse
                    fragment.adresseContainer.visibility = View.VISIBLE
                    // Reads the radio button checked at the moment of the country click. For
                    // example, with ne_possede_pas_adresse checked, only adresseContainer is
                    // visible. Any other checked button, or none (-1), shows adresseMaContainer
                    // and both selectors and sets hasAdresseMaroc true.
                    if (fragment.radiogrpAdresse.checkedRadioButtonId == R.id.ne_possede_pas_adresse)
                    {
                        fragment.adresseMaContainer.visibility = View.GONE
                        fragment.inputLayoutSpinnerProvinceResidence.visibility = View.GONE
                        fragment.inputLayoutSpinnerCommuneResidence.visibility = View.GONE
                        fragment.hasAdresseMaroc = false
                    }
                    else{
                        fragment.adresseMaContainer.visibility  = View.VISIBLE
                        fragment.inputLayoutSpinnerProvinceResidence.visibility = View.VISIBLE
                        fragment.inputLayoutSpinnerCommuneResidence.visibility = View.VISIBLE
                        fragment.hasAdresseMaroc = true

                    }
                }
            }
            // Province de résidence
            7 -> {
                val province = parent.getItemAtPosition(position) as Province
                fragment.provinceResidence = province
                // Mirrors the birth province case: the fragment refills the residence commune list
                // for this province.
                fragment.populateResidenceCommunes(province)
            }
            // Commune de résidence
            else -> {
                val commune = parent.getItemAtPosition(position) as Commune
                fragment.communeResidence = commune
                commune.label
            }
        }
    }
}
