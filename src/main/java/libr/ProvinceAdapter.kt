/*
 * Backs an auto-complete list of provinces. Rows and counts come from displayedItems, while
 * allItems keeps a copy of the list given at construction. displayedItems starts empty, so the
 * adapter reports zero rows until something fills it. getFilter hands this adapter to an
 * AdapterFilter.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.landetix.service.R

class ProvinceAdapter(
    val activity: Activity?,
    _listProvince: ArrayList<Province>
) : ArrayAdapter<Province>(activity!!, R.layout.item_list, _listProvince) {
    val layoutRes: Int
    @JvmField val displayedItems: ArrayList<Province>
    val allItems: ArrayList<Province>

    override fun getItem(index: Int): Province {
        return displayedItems[index]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled convertView is reused when present. Otherwise a row is inflated from
        // layoutRes without being attached to parent.
        if (view == null) {
            val inflator = (activity as Activity).layoutInflater
            view = inflator.inflate(layoutRes, parent, false)
        }
        try {
            val dv = displayedItems[position]
            val textView = view!!.findViewById<View>(R.id.txtAutoCompleteTextView) as TextView
            textView.text = dv.name
        } catch (e: Exception) {
        }
        return view!!
    }

    override fun getFilter(): Filter {
        return AdapterFilter(this, 3)
    }

    init {
        layoutRes = R.layout.item_list
        allItems = ArrayList(_listProvince)
        displayedItems = ArrayList()
    }

    override fun getCount(): Int {
        return displayedItems.size
    }
}
