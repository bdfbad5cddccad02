/*
 * Supplies Commune names to an Android list or auto-complete view. allItems keeps the full list
 * passed in, while items is the list that getItem, getCount and getView read, and filtering goes
 * through ListFilter. items starts empty, so getCount is 0 until something fills it.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.landetix.service.R

class CommunityItemAdapter(
    val activity: HostActivity?,
    _communItem: List<Commune>
) : ArrayAdapter<Commune>(activity!!, R.layout.item_list, _communItem) {

    val layoutRes = R.layout.item_list

    @JvmField val items = ArrayList<Commune>()
    val allItems = ArrayList<Commune>()

    override fun getFilter(): Filter {
        return ListFilter(this, 2)
    }

    override fun getItem(position: Int): Commune {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Reuses the recycled row when one is given and otherwise inflates item_list. If anything
     * fails while binding, such as a bad position, the row is returned with its text unchanged.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var vw = convertView
        if (vw == null) {
            val inflater = (activity as Activity).layoutInflater
            vw = inflater.inflate(layoutRes, parent, false)
        }
        try {
            val obj = items[position]
            val view = vw!!.findViewById<View>(R.id.txtAutoCompleteTextView) as TextView
            view.text = obj.name
        } catch (ex: Exception) { }
        return vw!!
    }

    init {
        allItems.addAll(_communItem)
    }
}
