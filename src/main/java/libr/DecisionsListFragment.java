/*
 * A results tab that shows its items in a RecyclerView, passing a string key, a layout, a list id
 * and an empty-view id to RecordListTab.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The complaint result's diligences tab. */
public final class DecisionsListFragment extends RecordListTab {
    public DecisionsListFragment() {
        super("info_decisions_plainte", R.layout.recyclerview_liste_decisions,
                R.id.ListDecisions, R.id.pas_de_decisions);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        // The items are shown as row kind 2 of RecordListAdapter.
        return new RecordListAdapter(items, 2);
    }
}
