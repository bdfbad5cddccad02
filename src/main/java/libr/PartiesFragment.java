/*
 * Shows the list of parties passed in through the fragment arguments, or a placeholder when there
 * are none. onCreate reads that list from the arguments under the key
 * info_dossier_civil_notif_exec_parties. onCreateView then calls prepareView, inflates
 * recyclerview_liste_parties, finds the RecyclerView and the placeholder and shows exactly one of
 * them. A RecordListAdapter is attached only when the list has items. onCreate must have run
 * first, since onCreateView reads parties as it left it.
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

public final class PartiesFragment extends BaseFragment {
    public RecyclerView recyclerView;
    /**
     * Raw list from a Serializable argument: empty when there are no arguments, null when
     * arguments exist but hold nothing under the key, since getSerializable returns null for a
     * missing key.
     */
    public ArrayList parties;
    public LinearLayout noParties;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.arguments;
        // Starts as an empty list so a fragment without arguments shows the placeholder; the read
        // below may replace it with null.
        this.parties = new ArrayList();
        if (this.arguments != null) {
            this.parties = arguments != null ? (ArrayList) arguments.getSerializable("info_dossier_civil_notif_exec_parties") : null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        prepareView();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.recyclerview_liste_parties, container, false);
        View findViewById = view.findViewById(R.id.lst);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.pas_de_parties);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.noParties = (LinearLayout) findViewById2;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListParties");
            throw null;
        }
        // Marks the list's own size as not depending on adapter content, so changes to items don't
        // re-measure the RecyclerView.
        recyclerView.setHasFixedSize(true);
        ArrayList arrayList = this.parties;
        // Null and empty take the same path: list hidden, placeholder shown; INVISIBLE keeps the
        // hidden view's space in the layout.
        if (arrayList != null && arrayList.size() != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListParties");
                throw null;
            }
            recyclerView2.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = this.noParties;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noParties");
                throw null;
            }
            linearLayout.setVisibility(View.INVISIBLE);
            ArrayList arrayList2 = this.parties;
            Intrinsics.checkNotNull(arrayList2);
            // The list is handed on without a copy together with the fixed value 14.
            RecordListAdapter adapter = new RecordListAdapter(arrayList2, 14);
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListParties");
                throw null;
            }
            recyclerView3.setAdapter(adapter);
            // A LinearLayoutManager built with only a context lays rows out vertically;
            // requireContext() needs the fragment to be attached, which holds while onCreateView
            // runs.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListParties");
                throw null;
            }
            recyclerView4.setLayoutManager(linearLayoutManager);
        } else {
            RecyclerView recyclerView5 = this.recyclerView;
            if (recyclerView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewListParties");
                throw null;
            }
            recyclerView5.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout2 = this.noParties;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noParties");
                throw null;
            }
            linearLayout2.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
