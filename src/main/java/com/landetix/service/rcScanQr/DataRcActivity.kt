/*
 * Displays a list of demands taken from a DemandList passed in the starting intent under
 * "extra_assdemandEtatDM". onCreate reads the extra and puts a DemandeRcItem carrying the first
 * entry's code and description at index 0. It then hands the list to DemandeRcAdapter on a
 * vertical RecyclerView and copies that code into a header TextView. The home menu item goes back,
 * and a granted answer to permission request 1 shows a long toast.
 */
package com.landetix.service.rcScanQr

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetix.service.R
import libr.AssDemandeRCModel
import libr.DemandList
import libr.DemandeRcAdapter
import libr.DemandeRcItem
import libr.HostActivity

class DataRcActivity: HostActivity(), AdapterView.OnItemClickListener {
    lateinit var recylerViewDemandes: RecyclerView
    lateinit var recyclerViewAdapter: DemandeRcAdapter
    /**
     * Starts as an empty list, so without extras the adapter still gets a non-null list and the
     * header check below is skipped.
     */
    var demandes: ArrayList<Any?>? = ArrayList()
    lateinit var headertext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recycler)
        val bundle = intent.extras
        if (bundle != null) {
            // The extra must be present and must be a DemandList, or the cast throws; its demands
            // are then expected to be non-empty, with an AssDemandeRCModel first.
            val demandList = (bundle.getSerializable("extra_assdemandEtatDM") as DemandList)
            demandes = demandList.demands
            demandes?.let {
                // Insert a copy of the first entry at the top of the list
                val demandeRcItem = DemandeRcItem()
                val data = demandes!![0] as AssDemandeRCModel
                demandeRcItem.code = data.code
                demandeRcItem.description = data.description
                // Example: [A(code "X")] becomes [item("X"), A], so the list grows by one and the
                // original entry moves to index 1.
                demandes!!.add(0, demandeRcItem)
            }
        }
        demandes = demandes
        recylerViewDemandes = findViewById(R.id.recycler_view_demandes)
        recylerViewDemandes.setHasFixedSize(true)
        recylerViewDemandes.layoutManager = LinearLayoutManager(this)
        recyclerViewAdapter= DemandeRcAdapter(this,demandes)
        recylerViewDemandes.adapter = recyclerViewAdapter
        val inflater = layoutInflater
        // Inflated with the recycler only as the layout parent (attachToRoot false), so the header
        // is not added to the recycler here.
        val view = inflater.inflate(R.layout.item_header, recylerViewDemandes, false)
        val headerView = view as ViewGroup
        headertext = headerView.findViewById(R.id.codeDemande)
        if (demandes != null && demandes!!.size > 0) {
            // Index 0 is the DemandeRcItem inserted above whenever the extra was present, which
            // makes this cast hold.
            headertext.text = (demandes!![0] as DemandeRcItem).code
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // The toast uses the adapter's activity, so onCreate must already have set
            // recyclerViewAdapter.
            1 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // permission was granted
                    Toast.makeText(recyclerViewAdapter.activity, " يمكنكم تحميل  النموذج الآن ", Toast.LENGTH_LONG)
                        .show();
                }
                return
            }
        }
    }

}
