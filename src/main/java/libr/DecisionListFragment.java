/*
 * Shows a list of decision records taken from the fragment's arguments. onCreate loads the
 * serializable list stored under "info_dossier_pv_decisions". onCreateView then inflates the
 * layout, binds a RecyclerView and an empty-state LinearLayout, and makes one visible and the
 * other invisible depending on whether the list has entries. A non-empty list goes to a
 * RecordListAdapter built with 5 and is laid out vertically by a LinearLayoutManager. The fragment
 * lifecycle calls onCreate before onCreateView, so the list is in place when the views are built.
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

public final class DecisionListFragment extends BaseFragment {
    /**
     * A null list and an empty list both lead to the empty-state view.
     */
    public ArrayList decisions;
    public RecyclerView decisionList;
    public LinearLayout emptyView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initViews();
        View inflate = inflater.inflate(R.layout.recyclerview_list_decisions_pv_infre, container, false);
        View findViewById = inflate.findViewById(R.id.ListDecisions);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.decisionList = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.pas_de_decisions);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.emptyView = (LinearLayout) findViewById2;
        RecyclerView recyclerView = this.decisionList;
        // Each null check like this one throws an uninitialized-property error that names the
        // view, if the field is still null when it is read.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
            throw null;
        }
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        ArrayList arrayList = this.decisions;
        // Example: a fragment created without arguments keeps the empty list from onCreate, so
        // this branch hides the list and shows the empty-state layout. INVISIBLE, unlike GONE,
        // keeps the list's space in the layout.
        if (arrayList == null || arrayList.size() == 0) {
            RecyclerView recyclerView2 = this.decisionList;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView2.setVisibility(View.INVISIBLE);
            View view = this.emptyView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDecisions");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        } else {
            RecyclerView recyclerView3 = this.decisionList;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView3.setVisibility(View.VISIBLE);
            View view2 = this.emptyView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDecisions");
                throw null;
            }
            view2.setVisibility(View.INVISIBLE);
            ArrayList arrayList2 = this.decisions;
            Intrinsics.checkNotNull(arrayList2);
            // The adapter is given this same list object, not a copy.
            RecordListAdapter adapter = new RecordListAdapter(5);
            adapter.items = arrayList2;
            RecyclerView recyclerView4 = this.decisionList;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView4.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            RecyclerView recyclerView5 = this.decisionList;
            if (recyclerView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDecisions");
                throw null;
            }
            recyclerView5.setLayoutManager(layoutManager);
        }
        return inflate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from an empty list, so a fragment without arguments shows the empty state.
        this.decisions = new ArrayList();
        if (this.arguments != null) {
            // If the arguments exist but lack this key, getSerializable returns null, and
            // onCreateView treats that null as an empty list.
            this.decisions = (ArrayList) getArguments().getSerializable("info_dossier_pv_decisions");
        }
    }
}
