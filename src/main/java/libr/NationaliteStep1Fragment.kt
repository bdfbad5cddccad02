/*
 * Shows the first step of a nationality request form. onCreateView binds every name, parent,
 * spouse, birth-place, date and address field, gives each its own FieldTextWatcher, and sends a
 * chosen nationality to the host NationaliteStepperActivity. onViewCreated(view) fetches the
 * nationality list through the shared MtcinClient, installs it as the dropdown adapter and keeps
 * it in selectedItems. onStart marks the fragment current, asks the activity for the nationality
 * type, and opens a DatePickerDialog from the date field that fills both dateNaissance and the
 * visible text. The fragment assumes its host is a NationaliteStepperActivity, since both onStart
 * and the item listener cast to it.
 */
package libr

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import java.util.ArrayList
import java.util.Calendar

class NationaliteStep1Fragment : BaseFragment() {


    var viewModel: NationalityViewModel? = null
    lateinit var dateNaissanceErrorTxt: TextView
    /**
     * Holds the last picked birth date so the dialog reopens on it; until a date is picked, it
     * holds the moment the fragment was created.
     */
    val calendar = Calendar.getInstance()
    val todayCalendar = Calendar.getInstance()
    /**
     * The full nationality list from the last successful getNationalites call; stays null until
     * then and after a failed request.
     */
    var selectedItems: ArrayList<Nationality>? = null
    /** The country list when it comes through CallbackRouter(0). */
    lateinit var listePays: ArrayList<Country>

    lateinit var edtNom: TextInputEditText
    lateinit var nomLayout: TextInputLayout

    lateinit var edtPrenom: TextInputEditText
    lateinit var prenomLayout: TextInputLayout

    lateinit var edtNomFr: TextInputEditText
    lateinit var nomFrLayout: TextInputLayout

    lateinit var edtPrenomFr: TextInputEditText
    lateinit var prenomFrLayout: TextInputLayout

    lateinit var edtNomMere: TextInputEditText
    lateinit var nomMereLayout: TextInputLayout

    lateinit var edtNomMereFr: TextInputEditText
    lateinit var nomMereFrLayout: TextInputLayout

    lateinit var edtNomPere: TextInputEditText
    lateinit var nomPereLayout: TextInputLayout

    lateinit var edtNomPereFr: TextInputEditText
    lateinit var nomPereFrLayout: TextInputLayout

    lateinit var nationaliteLayout: TextInputLayout

    lateinit var edtNomConjoint: TextInputEditText
    lateinit var nomConjointLayout: TextInputLayout

    lateinit var nomConjointFrLayout: TextInputLayout
    lateinit var edtNomConjointFr: TextInputEditText

    lateinit var edtLieuNaissance: TextInputEditText
    lateinit var lieuNaissanceLayout: TextInputLayout

    lateinit var edtLieuNaissanceFr: TextInputEditText
    lateinit var lieuNaissanceFrLayout: TextInputLayout

    lateinit var dateNaissancePicker: TextView

    lateinit var edtAdresse: TextInputEditText
    lateinit var adresseLayout: TextInputLayout

    lateinit var edtAdresseFr: TextInputEditText
    lateinit var adresseFrLayout: TextInputLayout

    lateinit var autoCompleteNationalite: AppCompatAutoCompleteTextView
    /**
     * Text of the nationality field as it was when the field last gained focus; null until the
     * first focus.
     */
    var pendingValue: String? = null
    /** The picked birth date ("d-MM-yyyy"); "" until one is picked. */
    var dateNaissance: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_demande_nationalite_step1, container, false)

        edtNom = view.findViewById(R.id.nom)
        nomLayout = view.findViewById(R.id.input_layout_nom)

        edtPrenom = view.findViewById(R.id.prenom)
        prenomLayout = view.findViewById(R.id.input_layout_prenom)

        edtNomFr = view.findViewById(R.id.nomFr)
        nomFrLayout = view.findViewById(R.id.input_layout_nomFr)

        edtPrenomFr = view.findViewById(R.id.prenomFr)
        prenomFrLayout = view.findViewById(R.id.input_layout_prenomFr)

        edtNomMere = view.findViewById(R.id.nomCompletMere)
        nomMereLayout = view.findViewById(R.id.input_layout_nomCompletMere)

        edtNomMereFr = view.findViewById(R.id.nomCompletMereFR)
        nomMereFrLayout = view.findViewById(R.id.input_layout_nomCompletMereFR)

        edtNomPere = view.findViewById(R.id.nomCompletPere)
        nomPereLayout = view.findViewById(R.id.input_layout_nomCompletPere)

        edtNomPereFr = view.findViewById(R.id.nomCompletPereFR)
        nomPereFrLayout = view.findViewById(R.id.input_layout_nomCompletPereFR)

        autoCompleteNationalite = view.findViewById(R.id.province_spinner_nationalite)
        nationaliteLayout = view.findViewById(R.id.input_layout_nationalite)

        edtNomConjoint = view.findViewById(R.id.nomConjoint)
        nomConjointLayout = view.findViewById(R.id.input_layout_nomConjoint)

        edtNomConjointFr = view.findViewById(R.id.nomConjoint_fr)
        nomConjointFrLayout = view.findViewById(R.id.input_layout_nomConjoint_fr)

        edtLieuNaissance = view.findViewById(R.id.lieu_naissance)
        lieuNaissanceLayout = view.findViewById(R.id.input_layout_adresse_naissance)

        edtLieuNaissanceFr = view.findViewById(R.id.lieu_naissanceFr)
        lieuNaissanceFrLayout = view.findViewById(R.id.input_layout_adresse_naissanceFr)

        dateNaissancePicker = view.findViewById(R.id.txt_date_naissance)

        edtAdresse = view.findViewById(R.id.adresse)
        adresseLayout = view.findViewById(R.id.input_layout_adresse)

        edtAdresseFr = view.findViewById(R.id.adresseFr)
        adresseFrLayout = view.findViewById(R.id.input_layout_adresseFr)

        dateNaissanceErrorTxt = view.findViewById(R.id.txt_date_naissance_error)
        // Every field gets a distinct index from 0 to 14, and the date text view is watched too,
        // so a date set by the dialog goes through the same watcher path as typed text.
        dateNaissancePicker.addTextChangedListener(FieldTextWatcher(this, 6))
        edtLieuNaissance.addTextChangedListener(FieldTextWatcher(this, 7))
        edtLieuNaissanceFr.addTextChangedListener(FieldTextWatcher(this, 8))
        edtNomConjointFr.addTextChangedListener(FieldTextWatcher(this, 9))
        edtNomConjoint.addTextChangedListener(FieldTextWatcher(this, 10))
        edtNomMereFr.addTextChangedListener(FieldTextWatcher(this, 11))
        edtNomPereFr.addTextChangedListener(FieldTextWatcher(this, 12))
        edtPrenomFr.addTextChangedListener(FieldTextWatcher(this, 13))
        edtNomFr.addTextChangedListener(FieldTextWatcher(this, 14))
        edtPrenom.addTextChangedListener(FieldTextWatcher(this, 0))
        edtNom.addTextChangedListener(FieldTextWatcher(this, 1))
        edtNomMere.addTextChangedListener(FieldTextWatcher(this, 2))
        edtNomPere.addTextChangedListener(FieldTextWatcher(this, 3))
        edtAdresse.addTextChangedListener(FieldTextWatcher(this, 4))
        edtAdresseFr.addTextChangedListener(FieldTextWatcher(this, 5))

        autoCompleteNationalite.setOnItemClickListener { parent, _, i, _ ->
            // The position is in the filtered dropdown, so the item is read from the adapter.
            (parent.getItemAtPosition(i) as? Nationality)?.let {
                (requireActivity() as NationaliteStepperActivity).changeNationality(idCountry = it.countryId,nationality = it.countryName)
            }
            Log.wtf("TAG", "Country id ${(parent.getItemAtPosition(i) as? Nationality)?.countryId} Country name : ${(parent.getItemAtPosition(i) as? Nationality)?.countryName}")

        }


        // Acts only when focus is gained (p1 true), recording the text before the user edits it;
        // losing focus leaves pendingValue unchanged.
        autoCompleteNationalite.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (p1) {
                pendingValue = (p0 as AppCompatAutoCompleteTextView).text.toString()
                Log.d("HERE 1", "$pendingValue")
            }
        }

        return view
    }


    /**
     * A null argument counts as valid and leaves the error label as it was. A blank or
     * whitespace-only string such as "  " shows the error text and returns false. Any other value
     * hides and clears the label and returns true.
     */
    fun validateDateNaissance(dateNaissance: String?): Boolean {
        var valid = true
        if (dateNaissance != null) {
            if (TextUtils.isEmpty(
                    dateNaissance.trim()
                )
            ) {
                dateNaissanceErrorTxt.visibility = View.VISIBLE
                dateNaissanceErrorTxt.setText(getString(R.string.error_date_naissance_message))
                valid = false
            } else {
                dateNaissanceErrorTxt.visibility = View.GONE
                dateNaissanceErrorTxt.setText("")
            }
        }
        return valid
    }

    override fun onStart() {
        super.onStart()
        // Flag from BaseFragment, set on every start of this step.
        isCurrentFragment = true
        (activity as NationaliteStepperActivity).getTypeNationalite()

        // DatePicker months are 0-based, so month + 1 is written. Months below 9 (January to
        // September) get a leading zero and days never do, so the four branches give only two
        // formats: 5 March 2001 (month 2, day 5) becomes "5-03-2001" and 12 November 2001 becomes
        // "12-11-2001". Storing into calendar makes the next dialog open on this date.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(year, month, day)
            val text: String
            if (month < 9 && day < 10)
                text = day.toString() + "-0" + (month + 1) + "-" + year
            else if (month < 9)
                text = day.toString() + "-0" + (month + 1) + "-" + year
            else if (day < 10)
                text = day.toString() + "-" + (month + 1) + "-" + year
            else
                text = day.toString() + "-" + (month + 1) + "-" + year
            // dateNaissance is set before the text, so the watcher with index 6, triggered by the
            // text change, already sees the new value.
            dateNaissance = text
            dateNaissancePicker.text = text
        }
        // Set again on each onStart, replacing the earlier listener, so a single dialog opens per
        // click.
        dateNaissancePicker.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

    }

    /**
     * The MtcinClient singleton is created from this fragment's context only if none exists yet;
     * later fragments reuse that instance.
     */
    override fun onViewCreated(view: View) {
        val context = requireContext()
        // Lazily creates the shared client on first use
        if (MtcinClient.instance == null) {
            MtcinClient.instance = MtcinClient(context)
        }
        val apiClient = MtcinClient.instance!!
        // The failure callback is empty, so after a failed request the dropdown has no adapter and
        // selectedItems stays null.
        apiClient.getNationalites({ nationalites ->
            autoCompleteNationalite.threshold = 1
            autoCompleteNationalite.setAdapter(
                SearchArrayAdapter(
                    requireActivity(),
                    R.layout.simple_expandable_list_item_1,
                    nationalites
                )
            )
            selectedItems = nationalites
        }, { })
    }
}
