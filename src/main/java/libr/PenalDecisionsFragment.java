/*
 * RecordListTab does the list work. This subclass only supplies its key string, the layout, list
 * and empty-view ids, and a RecordListAdapter created with 11.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The penal case result's judgments tab. */
public final class PenalDecisionsFragment extends RecordListTab {
    public PenalDecisionsFragment() {
        super("info_decisions_dossier_penal", R.layout.recyclerview_liste_decisions,
                R.id.ListDecisions, R.id.pas_de_decisions);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        return new RecordListAdapter(items, 11);
    }
}
