/*
 * Filters and converts entries for one of four adapter kinds chosen by filterType: a cursor-backed
 * search adapter (0), countries (1), communes (2) and provinces (any other value). Android's
 * Filter calls performFiltering off the main thread to build FilterResults, either from the
 * adapter's query or from its full item list. It then calls publishResults on the main thread,
 * which swaps the cursor or refills the adapter's shown list and notifies it. The adapter field is
 * cast to the kind filterType names, so the two must agree.
 */
package libr

import android.database.Cursor
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Filter
import android.view.View

class ListFilter : Filter {

    /**
     * Selects the branch in all three overrides: 0 is the search cursor, 1 countries, 2 communes,
     * and any other value provinces.
     */
    @JvmField
    val filterType: Int
    /**
     * It is cast on each call to the kind filterType names, so a null or mismatched adapter makes
     * that cast throw.
     */
    var adapter: BaseAdapter? = null

    /**
     * Sets type 0 and leaves adapter null, so the search adapter has to be assigned before any
     * filtering or conversion.
     */
    constructor() : super() {
        this.filterType = 0
    }

    /**
     * Stores the type and the adapter, which must be of the kind that i selects.
     */
    constructor(adapter: ArrayAdapter<*>, i: Int) : super() {
        this.filterType = i
        this.adapter = adapter
    }

    /** Whether the entry's name contains the typed text, ignoring case. */
    private fun matches(name: String?, key: String): Boolean = name != null && name.contains(key.trim(), ignoreCase = true)

    /**
     * Gives the text put in the field for a chosen entry. The search adapter converts its cursor
     * row. A country gives altName when the adapter's showAlternate is set and name otherwise.
     * Communes and provinces give their name.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return when (filterType) {
            0 -> (adapter as SearchCursorAdapter).convertToString(resultValue as Cursor?)
            1 -> {
                var country = resultValue as Country
                if ((adapter as CountryAdapter).showAlternate)
                {
                    country.altName
                }
                else country.name
            }
            2 -> (resultValue as Commune).name
            else -> (resultValue as Province).name
        }
    }

    /**
     * For types 1, 2 and other values, a null text leaves the results at count 0 with null values.
     * Type 0 instead treats null as an empty query.
     */
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        var cursor: Cursor? = null
        var filterResults: FilterResults?
        when (filterType) {
            0 -> {
                var searchCursorAdapter = adapter as SearchCursorAdapter
                var query = if (charSequence == null) "" else charSequence.toString()
                var view = searchCursorAdapter.view
                // The query runs only while the view and its window are both
                // shown. Otherwise the result is empty.
                if (view.visibility == View.VISIBLE && view.windowVisibility == View.VISIBLE) {
                    try {
                        // Queries the adapter's filter column with the typed text. Any
                        // RuntimeException turns into a null cursor and so into an empty result.
                        cursor = searchCursorAdapter.runQuery(
                            searchCursorAdapter.filterColumn,
                            query
                        )
                        // runs the query before the results are published
                        cursor?.count
                    } catch (ignore: RuntimeException) {
                        cursor = null
                    }
                }
                filterResults = FilterResults()
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                return filterResults
            }
            1 -> {
                filterResults = FilterResults()
                if (charSequence != null) {
                    var arrayList = ArrayList<Country?>()
                    var countryAdapter = adapter as CountryAdapter
                    // Example: with showAlternate on, typing " fr " keeps each country whose
                    // altName contains "fr" in any case, since matches trims the key and ignores
                    // case.
                    for (next in countryAdapter.allItems) {
                        var b = next
                        var matches =
                            matches(if (countryAdapter.showAlternate) b.altName else b.name, charSequence!!.toString())
                        if (matches) {
                            arrayList.add(b)
                        }
                    }
                    filterResults.values = arrayList
                    filterResults.count = arrayList.size
                }
                return filterResults
            }
            2 -> {
                filterResults = FilterResults()
                if (charSequence != null) {
                    var arrayList2 = ArrayList<Commune?>()
                    for (communaute in (adapter as CommunityItemAdapter).allItems) {
                        if (matches(name= communaute.name, key= charSequence!!.toString())) {
                            arrayList2.add(communaute)
                        }
                    }
                    filterResults.values = arrayList2
                    filterResults.count = arrayList2.size
                }
                return filterResults
            }
            else -> {
                filterResults = FilterResults()
                if (charSequence != null) {
                    var zprx = adapter as ProvinceAdapter
                    var arrayList3 = ArrayList<Province?>()
                    for (next2 in zprx.allItems) {
                        if (matches(next2.name, charSequence!!.toString())) {
                            arrayList3.add(next2)
                        }
                    }
                    filterResults.values = arrayList3
                    filterResults.count = arrayList3.size
                }
                return filterResults
            }
        }
    }

    override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
        when (filterType) {
            0 -> {
                var g = adapter as SearchCursorAdapter
                var cursor = g.cursor
                var obj = results.values
                // Only a cursor that differs from the current one is swapped in; a null result
                // leaves the old cursor in place.
                if (obj != null) {
                    if (obj !== cursor) {
                        g.changeCursor(obj as Cursor)
                    }
                }
            }
            1 -> {
                var countryAdapter = adapter as CountryAdapter?
                countryAdapter!!.filteredItems.clear()
                if (results.count > 0) {
                    // Only Country values are copied; anything else in the result list is skipped.
                    for (next in results.values as List<*>) {
                        if (next is Country) {
                            countryAdapter.filteredItems.add(next)
                        }
                    }
                    countryAdapter.notifyDataSetChanged()
                } else if (charSequence == null) {
                    countryAdapter.notifyDataSetInvalidated()
                } else {
                    countryAdapter.notifyDataSetChanged()
                }
            }
            2 -> {
                var kn = adapter as CommunityItemAdapter
                // The commune adapter's items list is emptied and refilled the same way as the
                // country list.
                kn.items.clear()
                if (results.count > 0) {
                    for (next2 in results.values as List<*>) {
                        if (next2 is Commune) {
                            kn.items.add(next2)
                        }
                    }
                    kn.notifyDataSetChanged()
                } else if (charSequence == null) {
                    kn.notifyDataSetInvalidated()
                } else {
                    kn.notifyDataSetChanged()
                }
            }
            else -> {
                var zprx = adapter as ProvinceAdapter?
                zprx!!.displayedItems.clear()
                if (results.count > 0) {
                    for (next3 in results.values as List<*>) {
                        if (next3 is Province) {
                            zprx.displayedItems.add(next3)
                        }
                    }
                    zprx.notifyDataSetChanged()
                } else if (charSequence == null) {
                    zprx.notifyDataSetInvalidated()
                } else {
                    zprx.notifyDataSetChanged()
                }
            }
        }
    }
}
