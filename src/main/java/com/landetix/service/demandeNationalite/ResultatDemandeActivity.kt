/*
 * Shows one request's details: its number, the applicant's name, the jurisdiction, the payment
 * state and date, and its decisions listed newest first. onCreate binds the views and reads an
 * InfoDemande and a flag from the intent extras. Each onResume either fills the views straight
 * from that object or, when flag is true, sends a Volley GET for the request number, shows a
 * progress overlay and blocks touches. The response goes to DemandeResultCallback instances built
 * on this activity. populateViews reads the object through getInfo, so it shows whatever setInfo
 * stored last.
 */
package com.landetix.service.demandeNationalite

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetix.service.R
import libr.DemandeResultCallback
import libr.CustomFactory
import libr.InfoDemande
import libr.RecordListAdapter
import libr.ScreenClickListener
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import androidx.core.content.ContextCompat
import libr.CoroutineLauncher
import libr.TimeoutRetryPolicy
import libr.HostActivity

class ResultatDemandeActivity : HostActivity() {
    @JvmField var helper: CustomFactory = CustomFactory()
    private lateinit var info: InfoDemande

    private lateinit var recyclerView: RecyclerView
    private lateinit var numDemandeText: TextView
    private lateinit var nomPrenomText: TextView
    private lateinit var datePayLabel: TextView
    private lateinit var datePay: TextView
    private lateinit var paymentStatusText: TextView
    private lateinit var payButton: Button
    private lateinit var jurisdictionText :TextView
    lateinit var layoutProgress:LinearLayout
    lateinit var maskView:View

    private var requestQueue: RequestQueue? = null
    /**
     * When true, every resume refetches the request from the server instead of showing the object
     * passed in the extras.
     */
    @JvmField var flag: Boolean = false

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_info_demande_natioshow)

        // Every fetch in onResume is queued here; while this is null the request is silently not
        // sent.
        requestQueue = CoroutineLauncher.requestQueueFor(this)


        recyclerView = findViewById<View>(R.id.recycler_view_result_info_demande) as RecyclerView
        payButton = findViewById<View>(R.id.paymentBtn) as Button
        paymentStatusText = findViewById<View>(R.id.txtPaiement) as TextView

        numDemandeText = findViewById<View>(R.id.numDemande) as TextView
        datePayLabel = findViewById<View>(R.id.txtDate) as TextView
        datePay = findViewById<View>(R.id.Date) as TextView
        nomPrenomText = findViewById<View>(R.id.txtNomPrenom) as TextView
        val infoText = findViewById<View>(R.id.txtInfo) as TextView

        val layoutMain=findViewById<LinearLayout>(R.id.layout)
        layoutProgress=findViewById<LinearLayout>(R.id.layout_progress)
        maskView=findViewById<View>(R.id.view_mask)

        jurisdictionText=findViewById<View>(R.id.txtJuridiction) as TextView

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Both extras must be present: a missing "flag" makes the cast of null to Boolean throw,
        // so the activity fails in onCreate.
        info = intent.getSerializableExtra("ResultInfoDemande") as InfoDemande
        flag = intent.getSerializableExtra("flag") as Boolean

    }


    fun getInfo(): InfoDemande = info

    fun setInfo(value: InfoDemande) {
        info = value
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

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this screen, so with flag set the fetch and overlay
        // repeat each time.
        if (!flag) {
            populateViews()
        } else {
            var js = JSONObject()

            try {
                js!!.put("numDemande", info.numDemande)
            } catch (e: JSONException) {
            }


            val url = String.format("https://service.example/api/InfoDemande/GetInfoDemande?numDemande=%1\$s", info.numDemande)
            // Method 0 is Volley's GET, with no body; both the success and the error handler are
            // fresh DemandeResultCallback objects bound to this activity.
            val jsonRequest = JsonObjectRequest(0,
                url, null, DemandeResultCallback(this)::accept, DemandeResultCallback(this))

            jsonRequest.retryPolicy = TimeoutRetryPolicy(10000)
            requestQueue?.add(jsonRequest)

            // The overlay is shown after the request is queued, and bringToFront keeps the
            // progress layout drawn above the main content.
            layoutProgress.visibility=View.VISIBLE
            maskView.visibility=View.VISIBLE
            layoutProgress.bringToFront()

            // Disable touch inside the activity
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

        }
    }

    fun populateViews() {

        // Throws if numDemande is null; a null applicant gives the text "null null".
        numDemandeText.text = getInfo().numDemande!!
        nomPrenomText.text = getInfo().demandeur?.nomAr + " " + getInfo().demandeur?.prenomAr
        jurisdictionText.text=getInfo().juridiction

        // A blank value or the literal text "null" shows "-". Any other value must be at least 10
        // characters long, and only its first 10 are kept.
        if (getInfo().datePaiement.isBlank() || getInfo().datePaiement=="null")
        {
            datePay.text = "-"
        } else {
            datePay.text= getInfo().datePaiement.substring(0, 10)
        }

        // Newest decisions first
        val le = if (getInfo().decisions.size <= 1) getInfo().decisions!!.toList()
        else getInfo().decisions!!.toMutableList().also { Collections.reverse(it) }

        // The adapter gets a copy of the decisions: for [a, b, c] it receives [c, b, a], and the
        // list held by info keeps its order. Lists of zero or one decision are copied unchanged.
        val mAdapter = RecordListAdapter(ArrayList(le), 12)

        recyclerView!!.adapter = mAdapter
        recyclerView!!.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = mLayoutManager


        // Only the exact value "NON_PAYE" counts as unpaid; any other string shows the paid state,
        // and a null value throws.
        if ((getInfo().etatPaiement)?.equals("NON_PAYE")!!)
        {
            paymentStatusText.visibility=View.VISIBLE
            paymentStatusText.text=getString(R.string.non_payer)
            paymentStatusText.setTextColor(ContextCompat.getColor(this, R.color.red))

            // While the request is unpaid there is no payment date to show, so the label and date
            // are hidden and the pay button is shown instead.
            datePayLabel.visibility=View.GONE
            datePay.visibility=View.GONE
            payButton.visibility=View.VISIBLE
            payButton.setOnClickListener(
                ScreenClickListener(
                    21,
                    this
                )
            )
        } else {
            payButton.visibility=View.GONE
            paymentStatusText.text=getString(R.string.payer)
            paymentStatusText.setTextColor(ContextCompat.getColor(this, R.color.black))

            // Both are shown again here, because an earlier unpaid render may have hidden them.
            datePayLabel.visibility=View.VISIBLE
            datePay.visibility=View.VISIBLE
        }
    }
}
