/*
 * Shows the rows passed under "info_pv_plainte" in the listDossiers list, or the pas_de_dossiers
 * view when there are none.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The complaint result's PVs tab. */
public final class PvListFragment extends RecordListTab {
    public PvListFragment() {
        super("info_pv_plainte", R.layout.recyclerview_liste_dossiers,
                R.id.listDossiers, R.id.pas_de_dossiers);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        // RecordListTab calls this only for a non-empty list.
        return new RecordListAdapter(items, 18);
    }
}
