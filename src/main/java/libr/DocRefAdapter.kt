/*
 * Backs a list of RcDocRef rows: allItems holds the full set, setFilter rebuilds filteredItems
 * from it, and getItemCount and onBindViewHolder read only filteredItems. Each bind writes the
 * document, trimmed legal reference and title, then, while a filter is set, marks its first match
 * in the reference and the document in bold blue. Both lists must be assigned before the list is
 * shown or filtered.
 */
package libr

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landetix.service.R

class DocRefAdapter : BaseListAdapter() {

    /**
     * Kept for onBindViewHolder's highlighting; null or empty means rows bind as plain text.
     */
    @JvmField
    var filter: String? = null
    lateinit var allItems: ArrayList<RcDocRef>
    lateinit var filteredItems: ArrayList<RcDocRef>

    /**
     * Matching is a case-sensitive substring test on title, refJuridique and document; a null
     * title throws at the !! before the other fields are tested.
     */
    fun setFilter(str: String) {
        filter = str
        filteredItems.clear()
        if (str.isEmpty()) {
            // An empty filter shows everything: filteredItems becomes a shallow copy of allItems,
            // so a later clear() on it leaves allItems intact.
            @Suppress("UNCHECKED_CAST")
            filteredItems = allItems.clone() as ArrayList<RcDocRef>
        } else {
            for (d in allItems) {
                if (d.title!!.contains(str) ||
                    d.refJuridique.contains(str) ||
                    d.document.contains(str)
                ) {
                    filteredItems.add(d)
                }
            }
        }
        // Rebinds every row so the highlights follow the new filter too.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder {
        val view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.fragment_rc_docs_show_new, viewGroup, false)
        val holder = DocRefViewHolder(view)
        holder.refJuridique = view.findViewById(R.id.refjuridique)
        holder.document = view.findViewById(R.id.document)
        val btn = view.findViewById<TextView>(R.id.btnrefjuri)
        holder.btnRefJuri = btn
        holder.titleDocument = view.findViewById(R.id.txt_title_document)
        btn.setOnClickListener(ScreenClickListener(20, holder))
        return holder
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, i: Int) {
        val holder = viewHolder as DocRefViewHolder
        val item = filteredItems[i]
        val docStr = item.document
        holder.document.text = docStr
        val refStr = item.refJuridique
        // The reference is shown and searched in trimmed form, so span offsets line up with the
        // displayed text.
        val plain = refStr.trim()
        holder.refJuridique.text = plain
        holder.titleDocument.text = item.title
        val plainRef = refStr.trim()
        val f = filter
        if (f != null && f.isNotEmpty()) {
            // Only the first match is marked: filter "loi" in "Art. loi 5" gives start 5 and end
            // 8, spanning exactly those three characters; no match gives -1 and that field keeps
            // the plain text set above.
            val startRef = plainRef.indexOf(f)
            val startDoc = item.document.indexOf(f)
            val endRef = f.length + startRef
            val endDoc = f.length + startDoc
            if (startRef != -1) {
                val s = SpannableString(plainRef)
                // The empty state set makes blue apply in every view state, and the -1 size leaves
                // the text size unchanged.
                val ss = TextAppearanceSpan(null, Typeface.BOLD, -1, ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.BLUE)), null)
                s.setSpan(ss, startRef, endRef, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.refJuridique.text = s
                holder.refJuridique.visibility = View.VISIBLE
            }
            if (startDoc != -1) {
                val s = SpannableString(item.document)
                val ss = TextAppearanceSpan(null, Typeface.BOLD, -1, ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.BLUE)), null)
                s.setSpan(ss, startDoc, endDoc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.document.text = s
            }
        }
    }
}
