/*
 * A results tab like the decisions one, but with the dossiers layout and list ids, the key "depot"
 * and RecordListAdapter row kind 4.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The civil result's deposits tab. */
public final class DepotListFragment extends RecordListTab {
    public DepotListFragment() {
        super("depot", R.layout.recyclerview_liste_dossiers,
                R.id.listDossiers, R.id.pas_de_dossiers);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        return new RecordListAdapter(items, 4);
    }
}
