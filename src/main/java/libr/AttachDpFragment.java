/*
 * One tab of the penal case result, listing appeal records with a RecordListAdapter of kind 9.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The penal case result's appeals tab. */
public final class AttachDpFragment extends RecordListTab {
    public AttachDpFragment() {
        // Passes the tab key, layout, list view id and the id of the view shown when there are no
        // records.
        super("attachDP", R.layout.recyclerview_liste_dossiers,
                R.id.listDossiers, R.id.pas_de_dossiers);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        return new RecordListAdapter(items, 9);
    }
}
