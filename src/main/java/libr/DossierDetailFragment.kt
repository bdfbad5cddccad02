/*
 * Shows the details of one dossier in a read-only layout. onCreate takes the dossier model out of
 * the fragment arguments, and onCreateView then inflates the layout, finds each text view and
 * fills it from one model field. The two steps must run in that order, because onCreateView reads
 * the model that onCreate stores. Every field passes through the same guard, and a value that
 * fails it shows as "-". The isCourAppel flag decides which court's name and number fill the main
 * rows and which fill the second-instance rows.
 */
package libr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.landetix.service.R

/**
 * Keeps no state beyond the model and its view references, and never writes anything back to the
 * model.
 */
class DossierDetailFragment : BaseFragment() {

    /**
     * Set only in onCreate and read without a check in onCreateView, so the fragment must be
     * created with arguments holding this model; reading a lateinit property before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dossier: InfoDecisionsForDossierCivilModel
    /**
     * Each TextView property here is assigned by findViewById in onCreateView and written once
     * there, so it refers only to views of the layout inflated last.
     */
    lateinit var libelleJuridiction: TextView
    lateinit var numeroDossier: TextView
    lateinit var dateEnregistrement: TextView
    lateinit var typeRequete: TextView
    lateinit var entite: TextView
    lateinit var jugeRapporteurTxt: TextView
    lateinit var objet: TextView
    lateinit var libelleDernierJugementTxt: TextView
    lateinit var dateDernierJugementTxt: TextView
    lateinit var jugPretTxt: TextView
    /**
     * These two rows hold the court name and number of the instance that isCourAppel did not pick
     * for the main rows.
     */
    lateinit var libelleJuridictionDeuxInstance: TextView
    lateinit var numeroDossierDeuxInstance: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without setArguments, and then dossier
        // stays unassigned.
        val bundle = this.arguments
        if (bundle != null) {
            // The as cast throws if the value under this key is missing or of another type, so
            // callers must store this exact model type under this key.
            dossier = bundle.getSerializable("info_dossier_civil_admin_rc") as InfoDecisionsForDossierCivilModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        prepareView()
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself, and passing true would add it a second time.
        val rootView = inflater.inflate(R.layout.fragment_show_new_one, container, false)
        libelleJuridiction = rootView.findViewById(R.id.lbl_juridiction)
        numeroDossier = rootView.findViewById(R.id.numdos)
        dateEnregistrement = rootView.findViewById(R.id.DateEnregistrement)
        typeRequete = rootView.findViewById(R.id.nature)
        entite = rootView.findViewById(R.id.Entite)
        jugeRapporteurTxt = rootView.findViewById(R.id.JugeRapporteur)
        objet = rootView.findViewById(R.id.Objet)
        libelleDernierJugementTxt = rootView.findViewById(R.id.dernierJugement)
        dateDernierJugementTxt = rootView.findViewById(R.id.date_dernierJugement)
        jugPretTxt = rootView.findViewById(R.id.jugement_pret)
        libelleJuridictionDeuxInstance = rootView.findViewById(R.id.lbl_juridiction_selon_type)
        numeroDossierDeuxInstance = rootView.findViewById(R.id.numdossier)
        // Kept local because it is set once, to the label of the main court type, and is not
        // touched again.
        val libelle_type_Juridiction: TextView = rootView.findViewById(R.id.libelle_type_Juridiction)
        
        // The court of the dossier's type is shown first, the other instance second
        if (dossier.isCourAppel) {
            // Worked example: with isCourAppel true, libelleJuridictionCa "A", numeroDossierCa
            // null and libelleJuridictionTpi "B", the main rows show "A" and "-" and the
            // second-instance name row shows "B".
            libelle_type_Juridiction.setText(R.string.dossier_ca)
            // A value is shown only when it is non-null and passes all three helper checks. If any
            // one check fails, "-" is shown instead, and every field below uses this same rule.
            if (dossier.libelleJuridictionCa != null && !StringUtils.equals(dossier.libelleJuridictionCa, "", false) && !DialogFactory.equalsOrEmpty(dossier.libelleJuridictionCa, dossier.libelleJuridictionCa, "") && !DialogFactory.equalsNull(dossier.libelleJuridictionCa, dossier.libelleJuridictionCa, "null", true))
                libelleJuridiction.text = dossier.libelleJuridictionCa
            else
                libelleJuridiction.text = "-"
            if (dossier.numeroDossierCa != null && !StringUtils.equals(dossier.numeroDossierCa, "", false) && !DialogFactory.equalsOrEmpty(dossier.numeroDossierCa, dossier.numeroDossierCa, "") && !DialogFactory.equalsNull(dossier.numeroDossierCa, dossier.numeroDossierCa, "null", true))
                numeroDossier.text = dossier.numeroDossierCa
            else
                numeroDossier.text = "-"
            // In the appeal branch, the first-instance court's values go into the second-instance
            // rows.
            if (dossier.libelleJuridictionTpi != null && !StringUtils.equals(dossier.libelleJuridictionTpi, "", false) && !DialogFactory.equalsOrEmpty(dossier.libelleJuridictionTpi, dossier.libelleJuridictionTpi, "") && !DialogFactory.equalsNull(dossier.libelleJuridictionTpi, dossier.libelleJuridictionTpi, "null", true))
                libelleJuridictionDeuxInstance.text = dossier.libelleJuridictionTpi
            else
                libelleJuridictionDeuxInstance.text = "-"
            if (dossier.numeroDossierTpi != null && !StringUtils.equals(dossier.numeroDossierTpi, "", false) && !DialogFactory.equalsOrEmpty(dossier.numeroDossierTpi, dossier.numeroDossierTpi, "") && !DialogFactory.equalsNull(dossier.numeroDossierTpi, dossier.numeroDossierTpi, "null", true))
                numeroDossierDeuxInstance.text = dossier.numeroDossierTpi
            else
                numeroDossierDeuxInstance.text = "-"
        } else {
            // Mirrors the appeal branch with the roles swapped: first-instance values fill the
            // main rows, and appeal values fill the second-instance rows.
            libelle_type_Juridiction.text = getString(R.string.dossier_tpi)
            if (dossier.libelleJuridictionTpi != null && !StringUtils.equals(dossier.libelleJuridictionTpi, "", false) && !DialogFactory.equalsOrEmpty(dossier.libelleJuridictionTpi, dossier.libelleJuridictionTpi, "") && !DialogFactory.equalsNull(dossier.libelleJuridictionTpi, dossier.libelleJuridictionTpi, "null", true))
                libelleJuridiction.text = dossier.libelleJuridictionTpi
            else
                libelleJuridiction.text = "-"
            if (dossier.numeroDossierTpi != null && !StringUtils.equals(dossier.numeroDossierTpi, "", false) && !DialogFactory.equalsOrEmpty(dossier.numeroDossierTpi, dossier.numeroDossierTpi, "") && !DialogFactory.equalsNull(dossier.numeroDossierTpi, dossier.numeroDossierTpi, "null", true))
                numeroDossier.text = dossier.numeroDossierTpi
            else
                numeroDossier.text = "-"
            // Here the appeal court's values go into the second-instance rows, so a dossier with
            // no appeal data shows "-" in both of them.
            if (dossier.libelleJuridictionCa != null && !StringUtils.equals(dossier.libelleJuridictionCa, "", false) && !DialogFactory.equalsOrEmpty(dossier.libelleJuridictionCa, dossier.libelleJuridictionCa, "") && !DialogFactory.equalsNull(dossier.libelleJuridictionCa, dossier.libelleJuridictionCa, "null", true))
                libelleJuridictionDeuxInstance.text = dossier.libelleJuridictionCa
            else
                libelleJuridictionDeuxInstance.text = "-"
            if (dossier.numeroDossierCa != null && !StringUtils.equals(dossier.numeroDossierCa, "", false) && !DialogFactory.equalsOrEmpty(dossier.numeroDossierCa, dossier.numeroDossierCa, "") && !DialogFactory.equalsNull(dossier.numeroDossierCa, dossier.numeroDossierCa, "null", true))
                numeroDossierDeuxInstance.text = dossier.numeroDossierCa
            else
                numeroDossierDeuxInstance.text = "-"
        }
        // The remaining fields do not depend on isCourAppel. Each one uses the same guard and its
        // own "-" fallback.
        if (dossier.typeRequete != null && !StringUtils.equals(dossier.typeRequete, "", false) && !DialogFactory.equalsOrEmpty(dossier.typeRequete, dossier.typeRequete, "") && !DialogFactory.equalsNull(dossier.typeRequete, dossier.typeRequete, "null", true)) {
            typeRequete.text = dossier.typeRequete
        } else {
            typeRequete.text = "-"
        }
        if (dossier.entite != null && !StringUtils.equals(dossier.entite, "", false) && !DialogFactory.equalsOrEmpty(dossier.entite, dossier.entite, "") && !DialogFactory.equalsNull(dossier.entite, dossier.entite, "null", true)) {
            entite.text = dossier.entite
        } else {
            entite.text = "-"
        }
        if (dossier.jugeRapporteur != null && !StringUtils.equals(dossier.jugeRapporteur, "", false) && !DialogFactory.equalsOrEmpty(dossier.jugeRapporteur, dossier.jugeRapporteur, "") && !DialogFactory.equalsNull(dossier.jugeRapporteur, dossier.jugeRapporteur, "null", true)) {
            jugeRapporteurTxt.text = dossier.jugeRapporteur
        } else {
            jugeRapporteurTxt.text = "-"
        }
        // Unlike the other fields, the empty-string test here uses Kotlin's != operator rather
        // than StringUtils.equals; the other three checks are the same.
        if (dossier.dateEnregistrement != null && dossier.dateEnregistrement != "" && !DialogFactory.equalsOrEmpty(dossier.dateEnregistrement, dossier.dateEnregistrement, "") && !DialogFactory.equalsNull(dossier.dateEnregistrement, dossier.dateEnregistrement, "null", true)) {
            // The date is shown as the raw string from the model, with no parsing or formatting.
            dateEnregistrement.text = dossier.dateEnregistrement
        } else {
            dateEnregistrement.text = "-"
        }
        if (dossier.objet != null && !StringUtils.equals(dossier.objet, "", false) && !DialogFactory.equalsOrEmpty(dossier.objet, dossier.objet, "") && !DialogFactory.equalsNull(dossier.objet, dossier.objet, "null", true)) {
            objet.text = dossier.objet
        } else {
            objet.text = "-"
        }
        if (dossier.libelleDernierJugement != null && !StringUtils.equals(dossier.libelleDernierJugement, "", false) && !DialogFactory.equalsOrEmpty(dossier.libelleDernierJugement, dossier.libelleDernierJugement, "") && !DialogFactory.equalsNull(dossier.libelleDernierJugement, dossier.libelleDernierJugement, "null", true)) {
            libelleDernierJugementTxt.text = dossier.libelleDernierJugement
        } else {
            libelleDernierJugementTxt.text = "-"
        }
        if (dossier.dateDernierJugement != null && !StringUtils.equals(dossier.dateDernierJugement, "", false) && !DialogFactory.equalsOrEmpty(dossier.dateDernierJugement, dossier.dateDernierJugement, "") && !DialogFactory.equalsNull(dossier.dateDernierJugement, dossier.dateDernierJugement, "null", true)) {
            // Shown as the raw string, like the registration date.
            dateDernierJugementTxt.text = dossier.dateDernierJugement
        } else {
            dateDernierJugementTxt.text = "-"
        }
        if (dossier.jugementPret != null && !StringUtils.equals(dossier.jugementPret, "", false) && !DialogFactory.equalsOrEmpty(dossier.jugementPret, dossier.jugementPret, "") && !DialogFactory.equalsNull(dossier.jugementPret, dossier.jugementPret, "null", true)) {
            // jugementPret is put into jugPretTxt exactly as stored in the model.
            jugPretTxt.text = dossier.jugementPret
        } else {
            jugPretTxt.text = "-"
        }
        // Returned without being attached; the fragment framework places it in the container.
        return rootView
    }

}
