package libr

import android.widget.TextView
import android.view.View
import androidx.appcompat.widget.SearchView

typealias DocRef = RcDocRef

/**
 * One document needed to register a company (res/xml lists): its title, its text and its legal
 * reference. The list reader sets the reference as "id" and the text as "description".
 */
class RcDocRef {
    var title: String? = null
    var refJuridique: String = ""
    var document: String = ""

    var id: String?
        get() = refJuridique
        set(value) {
            refJuridique = value ?: ""
        }

    var description: String?
        get() = document
        set(value) {
            document = value ?: ""
        }
}

/** Row of DocRefAdapter (fragment_rc_docs_show_new). */
class DocRefViewHolder(view: View) : BaseViewHolder(view) {
    lateinit var refJuridique: TextView
    lateinit var document: TextView
    lateinit var btnRefJuri: TextView
    lateinit var titleDocument: TextView
}

/** Search-box listener of the company-documents list. */
interface QueryTextListener : SearchView.OnQueryTextListener
