/*
 * Shows the decisions passed in through the fragment's arguments. onCreate reads a serialized
 * ArrayList under a fixed key. onCreateView then inflates the layout and either shows a
 * placeholder when the list is null or empty, or binds the list to a RecordListAdapter laid out by
 * a LinearLayoutManager. The list field must be set in onCreate before onCreateView reads it. The
 * two view fields are assigned only in onCreateView.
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
import kotlin.jvm.internal.Intrinsics;

public final class DecisionsFragment extends BaseFragment {
    public LinearLayout noDecisionsView;
    public RecyclerView recyclerView;
    /**
     * Stays an empty list when there are no arguments, and becomes null when the arguments lack
     * the key.
     */
    public ArrayList decisions;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.arguments;
        // The default holds only without arguments; with arguments the stored value replaces it,
        // even when that value is null.
        this.decisions = new ArrayList();
        if (bundle2 != null) {
            ArrayList arrayList = bundle2 != null ? (ArrayList) bundle2.getSerializable("info_dossier_civil_notif_exec_decisions") : null;
            this.decisions = arrayList;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Fails fast with an exception if the fragment is not attached to a context; the returned
        // value is unused.
        requireContext();
        // Passing false leaves adding the view to the fragment framework, while the container
        // still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.recyclerview_liste_decisions, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.pas_de_decisions);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.noDecisionsView = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.ListDecisions);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView;
        // Item changes never resize the RecyclerView itself, which lets it skip relayout of its
        // own bounds.
        recyclerView.setHasFixedSize(true);
        ArrayList arrayList = this.decisions;
        // Null and empty both end here, for example when a bundle exists but has no entry under
        // the key.
        if (arrayList == null || arrayList.size() == 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            // INVISIBLE keeps the list's space in the layout, unlike GONE.
            recyclerView2.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout = this.noDecisionsView;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noDecisions");
                throw null;
            }
        } else {
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView3.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = this.noDecisionsView;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDecisions");
                throw null;
            }
            linearLayout2.setVisibility(View.INVISIBLE);
            ArrayList arrayList2 = this.decisions;
            // Cannot fail, since the branch above already excluded null.
            Intrinsics.checkNotNull(arrayList2);
            RecordListAdapter recordListAdapter = new RecordListAdapter(arrayList2, 1);
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView4.setAdapter(recordListAdapter);
            // Without a layout manager the RecyclerView lays out no items, even with an adapter
            // set.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            RecyclerView recyclerView5 = this.recyclerView;
            if (recyclerView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView5.setLayoutManager(linearLayoutManager);
        }
        return inflate;
    }
}
