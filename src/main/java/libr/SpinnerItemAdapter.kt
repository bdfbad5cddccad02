/*
 * An ArrayAdapter for spinners whose elements can be of several types, chosen by variant. getView
 * and getDropDownView both read the element at a position from items, cast it to that variant's
 * type and show its name or title in black. getItem applies the same cast. The two-argument
 * constructor fixes variant at 1, while the four-argument one takes the layout and variant from
 * the caller.
 */
package libr

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.landetix.service.R
import com.landetix.service.db.entities.Province

/**
 * variant picks the item type and the text shown: 0 MapController.name, 1 CivilSearchOption.title,
 * 2 Province.title, any other NamedItem.name.
 */
class SpinnerItemAdapter : ArrayAdapter<Any?> {
    /**
     * Holds the list that is also given to the superclass. Each element must match the variant's
     * type, or the cast throws ClassCastException.
     */
    var items: MutableList<Any?>? = null
    val variant: Int

    /**
     * A null list fails at list!! before the constructor body runs.
     */
    constructor(ctx: Context, list: MutableList<Any?>?) : super(
        ctx,
        R.layout.spinner_style,
        list!!
    ) {
        variant = 1
        try {
            items = list
        } catch (e: Exception) {
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(Color.BLACK)
        view.text =
            when (variant) {
                // A null element fails here at !! with a NullPointerException.
                0 -> (items!!.get(position) as MapController?)!!.name
                1 -> (items!!.get(position) as CivilSearchOption?)!!.title
                2 -> (items!!.get(position) as Province?)!!.title
                else -> (items!!.get(position) as NamedItem?)!!.name
            }
        return view
    }

    constructor(
        context: Context,
        resource: Int,
        items: MutableList<Any?>,
        variant: Int
    ) : super(context, resource, items) {
        // This constructor keeps the given list as items.
        this.variant = variant
        this.items = items
    }

    override fun getItem(position: Int): Any? {
        // Returns null when items is unset. Otherwise it returns the element cast to the variant's
        // type, so variant 2 yields a Province.
        if (items == null) return null
        return when (variant) {
            0 -> items!!.get(position) as MapController?
            1 -> items!!.get(position) as CivilSearchOption?
            2 -> items!!.get(position) as Province?
            else -> items!!.get(position) as NamedItem?
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        view.text =
            when (variant) {
                0 -> (items!!.get(position) as MapController?)!!.name
                1 -> (items!!.get(position) as CivilSearchOption?)!!.title
                2 -> (items!!.get(position) as Province?)!!.title
                else -> (items!!.get(position) as NamedItem?)!!.name
            }
        view.setTextColor(Color.BLACK)
        return view
    }
}
