/*
 * Shows the details of one civil notification or execution dossier in read-only text views.
 * onCreate takes the dossier model and a jurisdiction name from the fragment arguments, and
 * onCreateView then inflates the layout, binds each view and fills it from those fields. Blank
 * values and the literal text "null" appear as " - ", except for the two Inaba fields, whose whole
 * rows are hidden instead. onCreate must have loaded the dossier before onCreateView reads it.
 */
package libr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.landetix.service.R

class ShowInfoNotifExecFragment : BaseFragment() {


    lateinit var juridiction: TextView
    lateinit var txtnumeroDossier: TextView
    lateinit var txtdateEnregistrement: TextView
    lateinit var natureAffaireExecNotif: TextView
    lateinit var etatDossier: TextView
    lateinit var dateEtatDossier: TextView
    lateinit var numeroDossierCivilOrigine: TextView
    lateinit var numeroDecision: TextView
    lateinit var numeroInaba: TextView
    lateinit var juridictionInaba: TextView
    var juridictionName: String? = null
    /**
     * Set only in onCreate, and only when arguments exist; without them the first read in
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var dossier: CarteDossierNotifExecCivilModel
    lateinit var layoutNumeroInaba: LinearLayout
    lateinit var layoutJuridictionInaba: LinearLayout

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        requireContext()
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_show_info_notifexec, container, false)
        juridiction = view.findViewById(R.id.txt_juridiction)
        txtnumeroDossier = view.findViewById(R.id.numdos)
        txtdateEnregistrement = view.findViewById(R.id.DateEnregistrement)
        natureAffaireExecNotif = view.findViewById(R.id.NatureAffaireExecNotif)
        etatDossier = view.findViewById(R.id.EtatDossier)
        dateEtatDossier = view.findViewById(R.id.DateEtatDossier)
        numeroDossierCivilOrigine = view.findViewById(R.id.NumeroDossierCivilOrigine)
        numeroDecision = view.findViewById(R.id.NumeroDecision)
        numeroInaba = view.findViewById(R.id.NumeroInaba)
        juridictionInaba = view.findViewById(R.id.JuridictionInaba)
        layoutNumeroInaba = view.findViewById(R.id.layout_NumeroInaba)
        layoutJuridictionInaba = view.findViewById(R.id.layout_JuridictionInaba)



        // If the name argument was absent, this is null and the TextView shows empty text.
        juridiction.text = this.juridictionName

        // The trim drops every character at or below a space, including control characters. A
        // null, blank or "null" value in any letter case selects the placeholder, so "  NULL "
        // trims to "NULL" and shows " - ". The !! cannot fail here: a null field makes the first
        // operand true and short-circuits, and a non-null field makes the safe call yield a real
        // Boolean.
        if (dossier.numeroDossier?.trim { it <= ' ' }.isNullOrEmpty() || dossier.numeroDossier?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            txtnumeroDossier.text = " - "
        } else {
            // Shows the raw value, not the trimmed one, so any surrounding whitespace remains on
            // screen.
            txtnumeroDossier.text = dossier.numeroDossier
        }

        if (dossier.dateEnregistrement?.trim { it <= ' ' }.isNullOrEmpty() || dossier.dateEnregistrement?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            txtdateEnregistrement.text = " - "
        } else {
            txtdateEnregistrement.text = dossier.dateEnregistrement
        }

        if (dossier.natureAffaire?.trim { it <= ' ' }.isNullOrEmpty() || dossier.natureAffaire?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            natureAffaireExecNotif.text = " - "
        } else {
            natureAffaireExecNotif.text = dossier.natureAffaire
        }
        if (dossier.etatDossier?.trim { it <= ' ' }.isNullOrEmpty() || dossier.etatDossier?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            etatDossier.text = " - "

        } else {
            etatDossier.text = dossier.etatDossier
        }
        if (dossier.dateEtatDossier?.trim { it <= ' ' }.isNullOrEmpty() || dossier.dateEtatDossier?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            dateEtatDossier.text = " - "
        } else {
            dateEtatDossier.text = dossier.dateEtatDossier
        }

        if (dossier.numeroDossierCivilOrigine?.trim { it <= ' ' }
                        .isNullOrEmpty() || dossier.numeroDossierCivilOrigine?.trim { it <= ' ' }
                        ?.equals("null", true)!!
        ) {
            numeroDossierCivilOrigine.text = " - "
        } else {
            numeroDossierCivilOrigine.text = dossier.numeroDossierCivilOrigine
        }

        if (dossier.numeroDecision?.trim { it <= ' ' }.isNullOrEmpty() || dossier.numeroDecision?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            numeroDecision.text = " - "
        } else {
            numeroDecision.text = dossier.numeroDecision
        }

        // Unlike the fields above, an empty value hides the whole row rather than showing " - ".
        // The else branch leaves the row's visibility as the layout set it.
        if (dossier.numeroInaba?.trim { it <= ' ' }.isNullOrEmpty() || dossier.numeroInaba?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            layoutNumeroInaba.visibility = View.GONE
        } else {
            numeroInaba.text = dossier.numeroInaba
        }

        if (dossier.juridictionInaba?.trim { it <= ' ' }.isNullOrEmpty() || dossier.juridictionInaba?.trim { it <= ' ' }
                ?.equals("null", true)!!
        ) {
            layoutJuridictionInaba.visibility = View.GONE
        } else {
            juridictionInaba.text = dossier.juridictionInaba
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields keep their initial state: dossier stays uninitialized and
        // juridictionName stays null.
        if (arguments != null) {

            // A missing key gives null, and casting null to this non-null type throws. The key
            // must match the one used by the code that builds the arguments.
            dossier = requireArguments().getSerializable("info_dossier_exec_notif") as CarteDossierNotifExecCivilModel
            // getString returns null when this key is absent.
            juridictionName = requireArguments().getString("extra_key_nom_juridiction")

        }
    }


}
