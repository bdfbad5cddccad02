/*
 * Fragment that lists the parties passed in its arguments bundle. onCreate reads the list from the
 * arguments. onCreateView then inflates the layout and either shows the empty-state view, or binds
 * a RecordListAdapter and a vertical LinearLayoutManager to the RecyclerView. The fragment
 * lifecycle runs onCreate before onCreateView, so the list is already loaded when the views are
 * built. The two view fields are assigned during inflation. Each later use checks them and, if one
 * is unset, throws an uninitialized-property error naming recycleListParties or noParties.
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
import kotlin.jvm.internal.Intrinsics;

public final class PartiesListFragment3 extends BaseFragment {
    public RecyclerView partiesList;
    public LinearLayout emptyView;
    /**
     * Set in onCreate; null when the arguments hold nothing under the key, which onCreateView
     * treats like an empty list.
     */
    public ArrayList parties;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.recyclerview_liste_parties, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View findViewById = inflate.findViewById(R.id.lst);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.partiesList = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.pas_de_parties);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.emptyView = (LinearLayout) findViewById2;
        RecyclerView recyclerView = this.partiesList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleListParties");
            throw null;
        }
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        ArrayList arrayList = this.parties;
        // Null and empty lists both take the empty-state branch and return before any adapter is
        // created.
        if (arrayList == null || arrayList.size() == 0) {
            RecyclerView recyclerView2 = this.partiesList;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListParties");
                throw null;
            }
            // INVISIBLE, unlike GONE, keeps the list's space in the layout.
            recyclerView2.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout = this.emptyView;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
                return inflate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("noParties");
            throw null;
        }
        RecyclerView recyclerView3 = this.partiesList;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleListParties");
            throw null;
        }
        recyclerView3.setVisibility(View.VISIBLE);
        LinearLayout linearLayout2 = this.emptyView;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noParties");
            throw null;
        }
        linearLayout2.setVisibility(View.INVISIBLE);
        ArrayList arrayList2 = this.parties;
        // Cannot be null here because the null and empty cases returned above.
        Intrinsics.checkNotNull(arrayList2);
        RecordListAdapter recordListAdapter = new RecordListAdapter(arrayList2, 15);
        RecyclerView recyclerView4 = this.partiesList;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleListParties");
            throw null;
        }
        recyclerView4.setAdapter(recordListAdapter);
        // requireContext throws if the fragment is detached; during onCreateView it is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView5 = this.partiesList;
        if (recyclerView5 != null) {
            recyclerView5.setLayoutManager(linearLayoutManager);
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recycleListParties");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts empty so there is a list even without arguments.
        this.parties = new ArrayList();
        Bundle bundle2 = this.arguments;
        if (bundle2 != null) {
            // Replaces the list with the serializable stored under info_parties_dossier_penal.
            // This gives null when the key is absent and throws ClassCastException if the stored
            // value is not an ArrayList.
            this.parties = (ArrayList) (bundle2 != null ? bundle2.getSerializable("info_parties_dossier_penal") : null);
        }
    }
}
