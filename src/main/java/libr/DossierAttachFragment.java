/*
 * Shows a list of attachments passed in through the fragment arguments, or an empty-state panel
 * when there are none. onCreate loads the list from the arguments. onCreateView runs after it,
 * inflates the layout, binds both views and picks which one is visible. A non-empty list is shown
 * through a RecordListAdapter in a vertical linear layout.
 */
package libr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

public final class DossierAttachFragment extends BaseFragment {
    /**
     * Starts empty in onCreate. It becomes null if the argument bundle lacks the key, and
     * onCreateView treats that the same as an empty list.
     */
    public ArrayList attachments;
    /**
     * Set in onCreateView. The list and the empty panel are toggled together, so only one of them
     * is visible at a time.
     */
    public RecyclerView dossierList;
    public LinearLayout emptyView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Default used when the fragment has no arguments.
        this.attachments = new ArrayList();
        if (arguments != null) {
            // Replaces the default with the serialized list stored under info_dossier_attach; the
            // cast assumes the value is an ArrayList.
            this.attachments = (ArrayList) requireArgs().getSerializable("info_dossier_attach");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the caller adds the returned view.
        View inflateLayout = inflater.inflate(R.layout.recyclerview_liste_dossiers, container, false);
        View requireViewById = inflateLayout.findViewById(R.id.listDossiers);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");
        this.dossierList = (RecyclerView) requireViewById;
        View requireViewById2 = inflateLayout.findViewById(R.id.pas_de_dossiers);
        Intrinsics.checkNotNullExpressionValue(requireViewById2, "findViewById(...)");
        this.emptyView = (LinearLayout) requireViewById2;
        RecyclerView recyclerViewListDossAttach = this.dossierList;
        if (recyclerViewListDossAttach == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListDossAttach");
            throw null;
        }
        // Marks the RecyclerView's own size as independent of the adapter contents, which lets it
        // skip relayout when items change.
        recyclerViewListDossAttach.setHasFixedSize(true);
        ArrayList arrayList = this.attachments;
        // A null list and an empty list take the same path.
        if (arrayList == null || arrayList.size() == 0) {
            RecyclerView recyclerViewListDossAttach2 = this.dossierList;
            if (recyclerViewListDossAttach2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListDossAttach");
                throw null;
            }
            // INVISIBLE rather than GONE keeps the list's space in the layout while the empty
            // panel is shown.
            recyclerViewListDossAttach2.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout = this.emptyView;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noDoss");
                throw null;
            }
        } else {
            RecyclerView recyclerViewListDossAttach3 = this.dossierList;
            if (recyclerViewListDossAttach3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListDossAttach");
                throw null;
            }
            recyclerViewListDossAttach3.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = this.emptyView;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDoss");
                throw null;
            }
            linearLayout2.setVisibility(View.INVISIBLE);
            ArrayList arrayList2 = this.attachments;
            Intrinsics.checkNotNull(arrayList2);
            // The adapter is only built on this branch, so an empty fragment never gets one.
            RecordListAdapter recordListAdapter = new RecordListAdapter(arrayList2, 8);
            RecyclerView recyclerViewListDossAttach4 = this.dossierList;
            if (recyclerViewListDossAttach4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListDossAttach");
                throw null;
            }
            recyclerViewListDossAttach4.setAdapter(recordListAdapter);
            // A LinearLayoutManager built from the context lays the items out in one vertical
            // column.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            RecyclerView recyclerViewListDossAttach5 = this.dossierList;
            if (recyclerViewListDossAttach5 != null) {
                recyclerViewListDossAttach5.setLayoutManager(linearLayoutManager);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListDossAttach");
                throw null;
            }
        }
        return inflateLayout;
    }
}
