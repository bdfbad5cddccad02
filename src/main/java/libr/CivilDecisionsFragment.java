/*
 * Configures RecordListTab with a key string, a layout and two view ids, and supplies a
 * DecisionListAdapter for the items it is given.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The civil result's decisions tab. */
public final class CivilDecisionsFragment extends RecordListTab {
    public CivilDecisionsFragment() {
        super("info_dossier_civil_admin_rc_decisions", R.layout.recyclerview_liste_decisions,
                R.id.ListDecisions, R.id.pas_de_decisions);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        // Each call builds a new adapter over the list passed in.
        return new DecisionListAdapter(items);
    }
}
