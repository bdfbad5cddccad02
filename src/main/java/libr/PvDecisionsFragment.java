/*
 * Shows the rows passed under "info_decisions_pv" in the ListDecisions list, or the
 * pas_de_decisions view when there are none.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The PV result's diligences tab. */
public final class PvDecisionsFragment extends RecordListTab {
    public PvDecisionsFragment() {
        super("info_decisions_pv", R.layout.recyclerview_liste_decisions,
                R.id.ListDecisions, R.id.pas_de_decisions);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        // RecordListTab calls this only for a non-empty list.
        return new RecordListAdapter(items, 3);
    }
}
