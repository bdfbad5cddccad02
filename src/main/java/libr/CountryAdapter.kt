/*
 * Backs a dropdown of Country entries: getItem, getCount and getItemId read only filteredItems,
 * while allItems keeps its own copy of the constructor's list. getFilter returns a new ListFilter
 * on this adapter on each call, and getView shows each entry's name() or alternateName depending
 * on showAlternate.
 */
package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.landetix.service.R

class CountryAdapter(val mContext: Context?, listPays: ArrayList<Country>, val showAlternate: Boolean) :
    ArrayAdapter<Country>(mContext!!, R.layout.item_list, listPays) {
    val layoutRes = R.layout.item_list
    @JvmField val allItems: ArrayList<Country> = ArrayList(listPays)
    /**
     * Starts empty, so getCount is 0 and nothing is listed until entries are added here.
     */
    @JvmField val filteredItems = ArrayList<Country>()

    override fun getItem(position: Int): Country {
        return filteredItems[position]
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return ListFilter(this, 1)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(layoutRes, parent, false)
        }
        // Any failure, such as a position past filteredItems, is swallowed and the view is
        // returned with whatever text it already had.
        try {
            val element = getItem(position)
            val txtName = convertView!!.findViewById<View>(R.id.txtAutoCompleteTextView) as TextView
            txtName.text = if (!showAlternate) element.name() else element.alternateName
        } catch (_: Exception) {
        }
        return convertView!!
    }
}
