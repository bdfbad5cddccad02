/*
 * Shows the list of parties passed in the fragment arguments, or an empty-state panel when there
 * are none. onCreate reads the serialized list under "info_parties_pv" into parties. onCreateView,
 * which must run after it, inflates the layout, binds the RecyclerView and the empty panel, and
 * chooses which one is visible from that list. A non-empty list is wrapped in a RecordListAdapter
 * and laid out vertically by a LinearLayoutManager.
 */
package libr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetix.service.R;

import java.util.ArrayList;

public final class PartiesListFragment extends BaseFragment {
    public ArrayList parties;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as an empty list so an absent arguments bundle still means no parties; when a
        // bundle exists but lacks the key, the list becomes null, which onCreateView treats the
        // same as empty.
        this.parties = new ArrayList();
        Bundle data = this.arguments;
        if (data != null) {
            this.parties = (ArrayList) (data != null ? data.getSerializable("info_parties_pv") : null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.recyclerview_liste_doss_pv, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        View viewById = view.findViewById(R.id.listDossforPv);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) viewById;
        View viewById2 = view.findViewById(R.id.pas_de_doss_pv);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.emptyView = (LinearLayout) viewById2;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleListDoss");
            throw null;
        }
        // Item changes never resize the RecyclerView itself, so it can skip relayout of its own
        // bounds when the adapter changes.
        recyclerView.setHasFixedSize(true);
        ArrayList arrayList = this.parties;
        // Null and zero-size lists both lead to the empty state; INVISIBLE rather than GONE keeps
        // the hidden view's space in the layout.
        if (arrayList == null || arrayList.size() == 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDoss");
                throw null;
            }
            recyclerView2.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout = this.emptyView;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDoss");
                throw null;
            }
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDoss");
                throw null;
            }
            recyclerView3.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = this.emptyView;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDoss");
                throw null;
            }
            linearLayout2.setVisibility(View.INVISIBLE);
            ArrayList arrayList2 = this.parties;
            // Non-null is already known from the size check above; the same list object is handed
            // to the adapter.
            Intrinsics.checkNotNull(arrayList2);
            RecordListAdapter localListDossierAdapter = new RecordListAdapter(arrayList2, 7);
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDoss");
                throw null;
            }
            recyclerView4.setAdapter(localListDossierAdapter);
            // requireContext throws if the fragment is detached; without a layout manager the
            // RecyclerView would lay out no items.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            RecyclerView recyclerView5 = this.recyclerView;
            if (recyclerView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDoss");
                throw null;
            }
            recyclerView5.setLayoutManager(linearLayoutManager);
        }
        return view;
    }
}
