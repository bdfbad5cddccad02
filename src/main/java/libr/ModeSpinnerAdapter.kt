/*
 * Adapts a list of mixed record types for a spinner, drawing each row as a black TextView whose
 * text comes from a type-specific field chosen by mode. The constructors pass the list to
 * ArrayAdapter, which supplies the row count and the inflated or recycled views. They also keep it
 * in items, from which getView, getDropDownView and getItem read the element. Because mode is
 * fixed at construction, the element type must match it for the whole life of the adapter.
 */
package libr

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.landetix.service.R

/**
 * Each mode expects every element to be of one type: 0 Commune, 1 OptionEntry, 2 JurisdictionItem,
 * 3 ReferenceItem, any other value IdentityOption. An element of another type fails the cast when its
 * row is drawn.
 */
class ModeSpinnerAdapter : ArrayAdapter<Any> {

    /**
     * Sets mode 4, which takes the IdentityOption branch of each renderer.
     */
    constructor(context: Context, resource: Int, list: List<Any>) : super(
        context,
        resource,
        list
    ) {
        mode = 4
    }

    // Selects which item type the rows are rendered from
    val mode: Int

    /**
     * Holds the same list object handed to ArrayAdapter, so positions here line up with the
     * adapter's count; the cast only changes its static type.
     */
    @JvmField
    var items: ArrayList<Any>? = null

    /**
     * Uses the spinner_style row layout and mode 0 (Commune); a null context or list throws from
     * the !! in the super call before the body runs.
     */
    constructor(sc: Context?, spinnerItems: ArrayList<out Any>?) : super(
        sc!!,
        R.layout.spinner_style,
        spinnerItems!!
    ) {
        mode = 0
        try {
            items = spinnerItems as ArrayList<Any>?
        } catch (e: Exception) {
        }
    }

    /**
     * Lets the caller choose mode; in every branch items refers to the given list.
     */
    constructor(ctx: HostActivity, spinnerItems: ArrayList<out Any>?, mode: Int) : super(
        ctx,
        R.layout.spinner_style,
        spinnerItems!!
    ) {
        this.mode = mode
        when (mode) {
            2, 3 -> items = spinnerItems as ArrayList<Any>?
            else -> try {
                items = spinnerItems as ArrayList<Any>?
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reuses the row view that ArrayAdapter inflates or recycles, which must be a TextView, then
     * overwrites its color and text with a field of the element at position; for example, mode 2
     * with items [a, b] at position 1 shows b.displayName.
     */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (mode) {
            0 -> {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextColor(Color.BLACK)
                view.text = (items!![position] as Commune).title()
                view
            }

            2 -> {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextColor(Color.BLACK)
                view.text = (items!![position] as JurisdictionItem).displayName
                view
            }

            3 -> {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextColor(Color.BLACK)
                view.text = (items!![position] as ReferenceItem).getLabelAr()
                view
            }

            1 -> {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextColor(Color.BLACK)
                // The safe calls leave the text null, shown empty, when items or the element is
                // null.
                view.text = (items?.get(position) as OptionEntry?)?.label()
                view
            }

            else -> {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextColor(Color.BLACK)
                view.text = (items!![position] as IdentityOption).displayName
                view
            }
        }
    }

    /**
     * Returns elements from items rather than from the base list, cast to the mode's type; a null
     * items yields null, except in mode 3, where it throws.
     */
    override fun getItem(position: Int): Any? {
        return when (mode) {
            0 -> items?.get(position) as Commune?
            1 -> items?.get(position) as OptionEntry?
            2 -> items?.get(position) as JurisdictionItem?
            3 -> items!![position] as ReferenceItem?
            else -> items?.get(position) as IdentityOption?
        }
    }

    /**
     * Draws the closed spinner's selected row the same way as the drop-down rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (mode) {
            0 -> {
                val v = super.getView(position, convertView, parent) as TextView
                v.text = (items!![position] as Commune).title()
                v.setTextColor(Color.BLACK)
                return v
            }

            1 -> {
                val v = super.getView(position, convertView, parent) as TextView
                v.text = (items?.get(position) as OptionEntry?)?.label()
                v.setTextColor(Color.BLACK)
                return v
            }

            2 -> {
                val v = super.getView(position, convertView, parent) as TextView
                v.text = (items!![position] as JurisdictionItem).displayName
                v.setTextColor(Color.BLACK)
                return v
            }

            3 -> {
                val v = super.getView(position, convertView, parent) as TextView
                v.text = (items!![position] as ReferenceItem).getLabelAr()
                v.setTextColor(Color.BLACK)
                return v
            }

            else -> {
                val v = super.getView(position, convertView, parent) as TextView
                v.text = (items!![position] as IdentityOption).displayName
                v.setTextColor(Color.BLACK)
                return v
            }
        }
    }
}
