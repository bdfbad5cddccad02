package libr

import android.content.Context
import android.widget.ArrayAdapter

/** Plain filtering dropdown of nationalities (the row layout is a single TextView). */
class SearchArrayAdapter(context: Context, resource: Int, items: List<Nationality>) :
    ArrayAdapter<Nationality>(context, resource, items)
