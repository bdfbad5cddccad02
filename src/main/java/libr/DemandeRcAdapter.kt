/*
 * Displays a request's details in a list for DataRcActivity: position 0 is a header
 * (DemandeRcItem) showing code and juridiction, and every other position is an AssDemandeRCModel
 * row with registry number, signer, date and a download button. Building the adapter runs a
 * storage permission check and registers three result handlers with the activity. Binding first
 * stores the item in the header or demande field, then copies its values into the holder. Each
 * row's button gets its model as a tag and a ScreenClickListener built with 2 and this adapter.
 */
package libr

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetix.service.R
import com.landetix.service.rcScanQr.DataRcActivity

class DemandeRcAdapter(
    @JvmField val activity: DataRcActivity,
    val items: ArrayList<Any?>?
) : BaseListAdapter()  {

    /**
     * Last header bound; it is set only when position 0 binds.
     */
    var header: DemandeRcItem? = null
    /**
     * Last row model bound; each bind of any non-zero position overwrites it, so it does not track
     * any one row.
     */
    var demande: AssDemandeRCModel? = null
    // The row whose download button was clicked; the saved PDF is this row's document.
    @JvmField var selected: AssDemandeRCModel? = null
    @JvmField var cachedState: PdfDownloadRequest? = null

    init {
        LayoutInflater.from(activity)
        PermissionHelper.checkPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Initializers run in declaration order, so this registration follows the permission check and
     * precedes the two in the next init block.
     */
    val permissionLauncher: ResultLauncher<String> = activity.registerForResult(
        ActivityResultHandler(this, 0),
        ActivityContract(5)
    ) as ResultLauncher<String>

    init {

        activity.registerForResult(
            ErrorCallback(6),
            ActivityContract(2)
        )

        activity.registerForResult(
            ActivityResultHandler(this, 1),
            ActivityContract(3)
        )
    }

    /**
     * viewType comes from getItemViewType: 0 inflates item_header, 1 inflates list_item, and any
     * other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder{
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header, parent, false)
                HeaderViewHolder(view).apply {
                    codeDemande = view.findViewById(R.id.codeDemande)
                    txtJuridiction = view.findViewById(R.id.txt_juridiction)
                }
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item, parent, false)
                DemandeViewHolder(view).apply {
                    btnDownloadPdf = view.findViewById(R.id.btn_download_pdf)
                    numRegistre = view.findViewById(R.id.txt_num_registre)
                    signataire = view.findViewById(R.id.txt_signataire)
                    dateSignature = view.findViewById(R.id.txt_date_signature)
                }
            }


            else -> {throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")}

        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {

        // Only position 0 is a header; a list of 4 items yields one header and three rows of type
        // 1.
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (position == 0) {
            // The cast expects position 0 to hold a DemandeRcItem or null and every later position
            // a non-null AssDemandeRCModel.
            header = items!![position] as DemandeRcItem?
        } else {
            demande = items!![position] as AssDemandeRCModel
        }

        if ((demande == null && header == null)) {
            return
        }

        when(holder){
            is HeaderViewHolder-> {
                header!!.apply {
                    holder.codeDemande.text =  code
                    holder.txtJuridiction.text = juridiction
                }
            }

            is DemandeViewHolder -> {
                demande!!.apply {
                    holder.numRegistre.text = numRegistre
                    holder.signataire.text = signataire
                    holder.dateSignature.text = dateSignature
                    // The tag ties the button to this row's model, unlike the demande field, which
                    // changes on every bind.
                    holder.btnDownloadPdf.tag = this

                    // Each bind sets a new listener, replacing any left on a recycled holder from
                    // its previous row.
                    holder.btnDownloadPdf.setOnClickListener(ScreenClickListener(
                        2, this@DemandeRcAdapter
                    ))
                }
            }

            else -> {}
        }

    }

}
