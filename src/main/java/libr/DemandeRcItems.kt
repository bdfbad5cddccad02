package libr

import android.view.View
import android.widget.Button
import android.widget.TextView

/** Header row of the RC request list: the request code and its court. */
class DemandeRcItem {
    var code: String? = null
    var description: String? = null

    val juridiction: String?
        get() = description
}

/** Header row holder (item_header). */
class HeaderViewHolder(view: View) : BaseViewHolder(view) {
    lateinit var codeDemande: TextView
    lateinit var txtJuridiction: TextView
}

/** Document row holder (list_item). */
class DemandeViewHolder(view: View) : BaseViewHolder(view) {
    lateinit var btnDownloadPdf: Button
    lateinit var numRegistre: TextView
    lateinit var signataire: TextView
    lateinit var dateSignature: TextView
}
