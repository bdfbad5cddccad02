/*
 * Shows one ProcesVerbal record passed in through the fragment arguments. onCreate reads the
 * serialized record and the juridiction name from the arguments, and onCreateView then fills the
 * text views from them. So onCreate must run first: if the arguments are missing, pv is never set,
 * and reading it in onCreateView throws UninitializedPropertyAccessException. Text fields that are
 * blank or hold the literal text "null" are shown as "-".
 */
package libr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landetix.service.R

class ProcesVerbalFragment : BaseFragment() {

    // View
    lateinit var naturePvTxt: TextView
    lateinit var objetPvTxt: TextView
    lateinit var sourcePvTxt: TextView
    lateinit var numeroPvTxt: TextView
    lateinit var juriditionTxt: TextView
    lateinit var dateEnregPvTxt: TextView

    // Pv
    lateinit var pv: ProcesVerbal
    /**
     * Stays empty when the arguments lack the name, so the juridiction label is shown blank.
     */
    private var juridictionName: String = ""

    companion object {
        /**
         * Callers store the ProcesVerbal under this key in the arguments bundle, and onCreate
         * reads it back from there.
         */
        const val PROCES_VERBAL_KEY = "info_pv"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prepareView()
        val rootView = inflater.inflate(R.layout.pv_penal, container, false)

        juriditionTxt = rootView.findViewById(R.id.txt_juridiction)
        numeroPvTxt = rootView.findViewById(R.id.txt_numero_pv)
        dateEnregPvTxt = rootView.findViewById(R.id.txt_date_enregistrement_pv)
        naturePvTxt = rootView.findViewById(R.id.txt_nature_pv)
        objetPvTxt = rootView.findViewById(R.id.txt_objet_pv)
        sourcePvTxt = rootView.findViewById(R.id.txt_source_pv)

        juriditionTxt.text = juridictionName

        // Empty or "null" values are shown as "-"
        val numero = pv.numero
        // The trim predicate removes every character up to and including the space, control
        // characters included, before checking for blank or "null".
        numeroPvTxt.text = if (numero.trim { it <= ' ' }.isEmpty() || numero.trim { it <= ' ' }.equals("null", ignoreCase = true)) "-" else numero

        val dateEnr = pv.registrationDate
        dateEnregPvTxt.text = when {
            dateEnr == null || dateEnr.trim { it <= ' ' }.isEmpty() || dateEnr.trim { it <= ' ' }.equals("null", ignoreCase = true) -> "-"
            // A value ending in " 00:00:00" loses that time part, but the space before it stays
            // because trim runs before replace.
            dateEnr.contains("00:00:00") -> dateEnr.trim().replace("00:00:00", "")
            else -> dateEnr
        }

        val nature = pv.nature
        naturePvTxt.text = if (nature == null || nature.trim { it <= ' ' }.isEmpty() || nature.trim { it <= ' ' }.equals("null", ignoreCase = true)) "-" else nature

        val objet = pv.objet
        objetPvTxt.text = if (objet == null || objet.trim { it <= ' ' }.isEmpty() || objet.trim { it <= ' ' }.equals("null", ignoreCase = true)) "-" else objet

        val source = pv.sourceProcesVerbal
        sourcePvTxt.text = if (source == null || source.trim { it <= ' ' }.isEmpty() || source.trim { it <= ' ' }.equals("null", ignoreCase = true)) "-" else source


        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments

        bundle?.let {
            pv = it.getSerializable(PROCES_VERBAL_KEY) as ProcesVerbal
            // Falls back to an empty string when the key is absent.
            juridictionName = it.getString("extra_key_nom_juridiction", "")
        }
    }

}
