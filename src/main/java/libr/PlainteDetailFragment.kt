/*
 * Shows the details of one complaint record passed in through the fragment arguments. onCreate
 * reads the record and a jurisdiction name from the arguments bundle. onCreateView then inflates
 * the layout, binds five text views and fills them, so the record must be set in onCreate before
 * the view is built. Every record field goes through the same check for empty, blank or "null"
 * text before it is displayed, and the registration date also loses a "00:00:00" time part.
 */
package libr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landetix.service.R

class PlainteDetailFragment : BaseFragment() {

    /**
     * Set only in onCreate from the "info_plainte" argument; without arguments it stays
     * uninitialized and onCreateView fails on first access.
     */
    lateinit var plainte: InfractionResults
    /**
     * Falls back to an empty string when the argument is absent, and is displayed as it is,
     * without the dash substitution used for the record fields.
     */
    var juridictionName: String? = ""
    lateinit var juridictionTxt : TextView
    lateinit var numeroPlainteTxt : TextView
    lateinit var dateEnregPlainteTxt : TextView
    lateinit var naturePlainteTxt: TextView
    lateinit var objetPlainteTxt: TextView


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // The cast targets a non-nullable type, so a bundle lacking this key throws here
            // instead of leaving the record empty.
            plainte = bundle.getSerializable("info_plainte") as InfractionResults
            juridictionName = bundle.getString("extra_key_nom_juridiction","")
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViews()
        var result: View = inflater.inflate(R.layout.plainte_penal, container, false)

        juridictionTxt = result.findViewById(R.id.lbl_juridiction)
        numeroPlainteTxt = result.findViewById(R.id.txt_numero_plainte)
        dateEnregPlainteTxt = result.findViewById(R.id.txt_date_enregistrement_plainte)
        naturePlainteTxt = result.findViewById(R.id.txt_nature_plainte)
        objetPlainteTxt = result.findViewById(R.id.txt_objet_plainte)

        juridictionTxt.setText(juridictionName)
        // Empty, blank or literal "null" values are shown as a dash
        if(plainte.prefix() != "" && plainte.prefix().trim { it <= ' ' }.compareTo("") != 0){
            if(plainte.prefix().trim { it <= ' ' }.equals("null",true))
            {
                numeroPlainteTxt.setText("-")
            }else{
                numeroPlainteTxt.setText(plainte.prefix())
            }
        }else{
            numeroPlainteTxt.setText("-")
        }
        if(plainte.registrationDate() != "" && plainte.registrationDate().trim { it <= ' ' }.compareTo("") != 0){
            if(plainte.registrationDate().trim { it <= ' ' }.equals("null",true))
            {
                dateEnregPlainteTxt.setText("-")
            }else {
                // The check runs on the untrimmed value, and replace removes every occurrence; for
                // example "D 00:00:00" becomes "D " with the separating space kept.
                if (plainte.registrationDate().contains("00:00:00")) {
                    val textDate = plainte.registrationDate().trim()
                    val finalTextDate = textDate.replace("00:00:00", "")
                    dateEnregPlainteTxt.setText(finalTextDate)
                } else {
                    dateEnregPlainteTxt.setText(plainte.registrationDate())
                }
            }
        }else{
            dateEnregPlainteTxt.setText("-")
        }
        if(plainte.applicationIdentifier() != "" && plainte.applicationIdentifier().trim { it <= ' ' }.compareTo("") != 0){
            if(plainte.applicationIdentifier().trim { it <= ' ' }.equals("null",true)){
                naturePlainteTxt.setText("-")
            }else {
                naturePlainteTxt.setText(plainte.applicationIdentifier())
            }
        }else{
            naturePlainteTxt.setText("-")
        }
        // objet is the only nullable field used here, hence the extra null check and the !! calls
        // that rely on it.
        if(plainte.objet != null && plainte.objet != "" && plainte.objet!!.trim { it <= ' ' }.compareTo("") != 0){
            if(plainte.objet!!.trim { it <= ' ' }.equals("null",true)){
                objetPlainteTxt.setText("-")
            }else {
                objetPlainteTxt.setText(plainte.objet)
            }
        }else{
            objetPlainteTxt.setText("-")
        }
        return result
    }




}
