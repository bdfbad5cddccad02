/*
 * A RecordListTab subclass that supplies its key string, the parties layout, list and empty-view
 * ids, and a RecordListAdapter created with 16.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

/** The complaint result's parties tab. */
public final class PlaintePartiesFragment extends RecordListTab {
    public PlaintePartiesFragment() {
        super("info_parties_plainte", R.layout.recyclerview_liste_parties,
                R.id.lst, R.id.pas_de_parties);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList items) {
        return new RecordListAdapter(items, 16);
    }
}
