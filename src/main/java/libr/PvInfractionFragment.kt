/*
 * Shows one violation report on screen. onCreate reads a ViolationReport from the fragment
 * arguments into pvInfraction. onCreateView, which Android calls after onCreate, inflates the
 * layout, binds the views, fills the accusations list and copies each report field into its view.
 * Fields that are null, blank or the text "null" either show " - " or hide their whole row. The
 * fragment keeps no other state, so the views reflect the report as it was when the view was
 * created.
 */
package libr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetix.service.R

class PvInfractionFragment : BaseFragment() {
    /**
     * Stays null when the fragment has no arguments; onCreateView reads it only through ?. so a
     * null report sends every field down its placeholder or hidden path.
     */
    var pvInfraction: ViolationReport? = null
    lateinit var lieuInfraction: TextView
    lateinit var dateInfraction: TextView
    lateinit var numPvInfraction: TextView
    lateinit var etatPaiement: TextView
    lateinit var decisionPv: TextView
    lateinit var conducteur: TextView
    lateinit var juridiction: TextView
    lateinit var recyclerViewListAccusations: RecyclerView
    lateinit var proprietaire: TextView
    lateinit var rlayoutEtatPaiement: RelativeLayout
    lateinit var adapterAccusations: RecordListAdapter
    lateinit var layoutConduc: RelativeLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, saveInstance: Bundle?,
    ): View? {
        injectDependencies()
        val view = inflater.inflate(R.layout.fragment_pv_infraction, container, false)
        juridiction = view.findViewById(R.id.lbl_juridiction)
        numPvInfraction = view.findViewById(R.id.numPv)
        proprietaire = view.findViewById(R.id.nomProprietaire)
        conducteur = view.findViewById(R.id.nomConducteur)
        layoutConduc = view.findViewById(R.id.relativeLayout_conducteur)
        rlayoutEtatPaiement = view.findViewById(R.id.Rlayout_etat_paiement)
        lieuInfraction = view.findViewById(R.id.lieuInfraction)
        dateInfraction = view.findViewById(R.id.dateInfraction)
        decisionPv = view.findViewById(R.id.decisionPv)
        etatPaiement = view.findViewById(R.id.etatPaiements)
        recyclerViewListAccusations = view.findViewById(R.id.ListAccusations)
        val libelleAccusation = view.findViewById<TextView>(R.id.libelle_accusation)
        // Declares that the list's own size does not depend on its content, so changes to the
        // items do not force the RecyclerView to measure itself again.
        recyclerViewListAccusations.setHasFixedSize(true)

        // A report without accusations (the field is then null) shows an empty list.
        val listAccusations =
            pvInfraction?.accusations ?: ArrayList<Any>()
        // The items are assigned before the adapter is attached, so the first layout pass already
        // sees the accusations.
        adapterAccusations = RecordListAdapter(0).apply {
            items = listAccusations
        }
        ArrayList<Any>()
        ArrayList<Any>()
        recyclerViewListAccusations.setAdapter(adapterAccusations)
        setupAccusationList()
        // The RecyclerView lays out nothing until it has both an adapter and a layout manager, so
        // attaching this one after the adapter is enough to show the list.
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerViewListAccusations.setLayoutManager(layoutManager)
        // Only null is tested here, so a blank or "null" string is shown as it is, and the
        // placeholder is "-" without the spaces the other fields use.
        juridiction.setText(if (pvInfraction?.jurisdictionName != null) pvInfraction?.jurisdictionName else "-")
        // Missing, blank or "null" values are shown as " - " (or their row is hidden)
        if (pvInfraction?.numeroPv == null || pvInfraction?.numeroPv.equals("") || pvInfraction?.numeroPv?.trim()
                .equals("") || pvInfraction?.numeroPv?.trim().equals("null", true)
        ) {
            numPvInfraction!!.setText(" - ")
        } else {
            numPvInfraction!!.setText(pvInfraction?.numeroPv.toString())
        }
        // Unlike the other fields, a missing driver hides the whole layoutConduc row rather than
        // showing a placeholder. For example, " NULL " trims to "NULL", which matches "null" when
        // case is ignored, so the row becomes GONE. The == null test comes first, so the later
        // equals calls never run on a null name.
        if (pvInfraction?.conducteurName == null || pvInfraction?.conducteurName.equals(
                ""
            ) || pvInfraction?.conducteurName?.trim().equals(
                ""
            ) || pvInfraction?.conducteurName?.trim().equals(
                "null",
                true
            )
        ) {
            layoutConduc.setVisibility(View.GONE)
        } else {
            conducteur!!.setText(pvInfraction?.conducteurName)
        }
        if (pvInfraction?.proprietaireName == null || pvInfraction?.proprietaireName.equals(
                ""
            ) || pvInfraction?.proprietaireName?.trim().equals(
                ""
            ) || pvInfraction?.proprietaireName?.trim().equals(
                "null",
                true
            )
        ) {
            proprietaire!!.setText(" - ")
        } else {
            proprietaire!!.setText(pvInfraction?.proprietaireName)
        }
        if (pvInfraction?.lieuInfraction == null || pvInfraction?.lieuInfraction.equals(
                ""
            ) || pvInfraction?.lieuInfraction?.trim().equals(
                ""
            ) || pvInfraction?.lieuInfraction?.trim().equals(
                "null",
                true
            )
        ) {
            lieuInfraction!!.setText(" - ")
        } else {
            lieuInfraction!!.setText(pvInfraction?.lieuInfraction)
        }
        if (pvInfraction?.dateInfraction == null || pvInfraction?.dateInfraction.equals(
                ""
            ) || pvInfraction?.dateInfraction?.trim().equals(
                ""
            ) || pvInfraction?.dateInfraction?.trim().equals(
                "null",
                true
            )
        ) {
            dateInfraction!!.setText(" - ")
        } else {
            dateInfraction!!.setText(pvInfraction?.dateInfraction)
        }
        if (pvInfraction?.etatPv == null || pvInfraction?.etatPv.equals(
                ""
            ) || pvInfraction?.etatPv?.trim().equals(
                ""
            ) || pvInfraction?.etatPv?.trim().equals(
                "null",
                true
            )
        ) {
            decisionPv!!.setText(" - ")
        } else {
            decisionPv!!.setText(pvInfraction?.etatPv)
        }

        if (pvInfraction?.dateInfraction == null || pvInfraction?.dateInfraction.equals(
                ""
            ) || pvInfraction?.dateInfraction?.trim().equals(
                ""
            ) || pvInfraction?.dateInfraction?.trim().equals(
                "null",
                true
            )
        ) {
            dateInfraction!!.setText(" - ")
        } else {
            dateInfraction!!.setText(pvInfraction?.dateInfraction)
        }

        // A missing payment state hides the whole rlayoutEtatPaiement row instead of showing " -
        // ".
        if (pvInfraction?.etatPaiement == null || pvInfraction?.etatPaiement.equals(
                ""
            ) || pvInfraction?.etatPaiement?.trim().equals(
                ""
            ) || pvInfraction?.etatPaiement?.trim().equals(
                "null",
                true
            )
        ) {
            rlayoutEtatPaiement!!.visibility = View.GONE
        } else {
            etatPaiement!!.setText(pvInfraction?.etatPaiement)
        }

        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The report is read here, before onCreateView runs, so it is ready when the views are
            // filled. The caller must put a serialized ViolationReport into the arguments under
            // "info_infraction_pv".
            pvInfraction = arguments?.getSerializable("info_infraction_pv") as ViolationReport
        }
    }
}
