package libr

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.landetix.service.R
import com.landetix.service.cartejudiciare.ShowJuridictionActivity
import com.landetix.service.db.entities.Commune
import com.landetix.service.db.entities.Province
import com.landetix.service.db.entities.Region
import kotlinx.coroutines.launch

/** State holder of the court directory screen (JudicialMapFragment); it holds nothing yet. */
class MapViewModel : ViewModel()

/** Logs a failed load of the court directory. */
object ErrorHandler {
    @JvmField
    val handler: (Throwable) -> Unit = { e -> Log.w("JudicialMap", "load failed", e) }
}

/** Receives the loaded regions (kind 0) and shows them in the region spinner. */
class ItemClickListener3(private val fragment: JudicialMapFragment, private val kind: Int) : (List<Region>) -> Unit {
    override fun invoke(regions: List<Region>) {
        val list = ArrayList<Any?>(regions)
        fragment.jurisdictionAdapter = SpinnerItemAdapter(fragment.requireContext(), R.layout.spinner_style, list, 3)
        fragment.regionSpinner.adapter = fragment.jurisdictionAdapter
    }
}

/**
 * The place pickers: kind 0 a region (loads its provinces), kind 1 a province (loads its shown
 * communes), kind 2 a commune (kept for the court search).
 */
class ExtraneSpinnerListener(private val fragment: JudicialMapFragment, private val kind: Int) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position) ?: return
        when (kind) {
            0 -> fragment.viewScope.launch {
                try {
                    val list = ArrayList<Any?>(LoadProvincesCoroutine(fragment, item as Region).invokeSuspend())
                    fragment.provinceAdapter = SpinnerItemAdapter(fragment.requireContext(), R.layout.spinner_style, list, 2)
                    fragment.provinceSpinner.adapter = fragment.provinceAdapter
                    if (list.isEmpty()) fragment.communeSpinner.adapter = null
                } catch (e: Exception) {
                    ErrorHandler.handler(e)
                }
            }
            1 -> fragment.viewScope.launch {
                try {
                    val list = ArrayList<Any?>(fragment.loadCommunes(item as Province))
                    fragment.communeAdapter = SpinnerItemAdapter(fragment.requireContext(), R.layout.spinner_style, list, 0)
                    fragment.communeSpinner.adapter = fragment.communeAdapter
                } catch (e: Exception) {
                    ErrorHandler.handler(e)
                }
            }
            else -> fragment.mapController = item as Commune
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}

/** The search button (kind 0): lists the courts serving the chosen commune. */
class SaisieExtraneClickListener(private val kind: Int, private val fragment: JudicialMapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewScope.launch {
            try {
                val courts = ProgressDismissContinuation(fragment)() as List<*>
                fragment.result_list.adapter = JurisdictionResultAdapter(courts.filterIsInstance<JurisdictionData>())
            } catch (e: Exception) {
                // No commune chosen yet, or the read failed.
                ErrorHandler.handler(e)
            }
        }
    }
}

/** The courts found for a commune; a row opens the court's details. */
class JurisdictionResultAdapter(private val courts: List<JurisdictionData>) : BaseListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(android.view.LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val court = courts[position]
        (holder.itemView.findViewById<TextView>(android.R.id.text1)).text = court.name
        holder.itemView.setOnClickListener {
            val context = it.context
            context.startActivity(Intent(context, ShowJuridictionActivity::class.java).putExtra("infos", court))
        }
    }

    override fun getItemCount(): Int = courts.size
}
