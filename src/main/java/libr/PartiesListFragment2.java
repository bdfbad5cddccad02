/*
 * Fragment that shows a list from its arguments in a RecyclerView, or a placeholder layout when
 * that list is null or empty. onCreate reads the list from the argument bundle under
 * "info_doss_plainte". onCreateView runs later in the fragment lifecycle: it inflates the layout,
 * finds the two views and sets exactly one of them visible. For a non-empty list it also attaches
 * a RecordListAdapter built from the list and a LinearLayoutManager, which lays items out
 * vertically by default.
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

public final class PartiesListFragment2 extends BaseFragment {

    /**
     * Placeholder layout, set in onCreateView, that is shown instead of the list when there are no
     * entries.
     */
    public LinearLayout noDoss;

    public RecyclerView recycleListDossPlainte;

    /**
     * List given to the adapter. It is null when the arguments lack the key, and onCreateView
     * treats that like an empty list.
     */
    public ArrayList infoDossPlainte;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.recyclerview_liste_parties, container, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View findViewById = inflate.findViewById(R.id.lst);

        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.recycleListDossPlainte = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.pas_de_parties);

        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.noDoss = (LinearLayout) findViewById2;
        RecyclerView recyclerView = this.recycleListDossPlainte;
        // Each null branch in this method calls throwUninitializedPropertyAccessException with the
        // field's name, then throw null ends the branch with a NullPointerException if that call
        // returns.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleListDossPlainte");
            throw null;
        }

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        ArrayList arrayList = this.infoDossPlainte;
        // Null and size 0 both take the placeholder branch. For example, arguments without the key
        // leave the field null.
        if (arrayList == null || arrayList.size() == 0) {
            RecyclerView recyclerView2 = this.recycleListDossPlainte;

            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDossPlainte");
                throw null;
            }
            // INVISIBLE hides the list but keeps its layout space, unlike GONE.
            recyclerView2.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout = this.noDoss;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDoss");
                throw null;
            }
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            RecyclerView recyclerView3 = this.recycleListDossPlainte;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDossPlainte");
                throw null;
            }
            recyclerView3.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = this.noDoss;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDoss");
                throw null;
            }
            linearLayout2.setVisibility(View.INVISIBLE);

            ArrayList partiesList = this.infoDossPlainte;
            Intrinsics.checkNotNull(partiesList);

            // The constant 6 is passed to the adapter unchanged, together with the non-empty list.
            RecordListAdapter cartePlainteAdapter = new RecordListAdapter(partiesList, 6);
            RecyclerView recyclerView4 = this.recycleListDossPlainte;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDossPlainte");
                throw null;
            }
            recyclerView4.setAdapter(cartePlainteAdapter);

            // requireContext succeeds here because onCreateView runs while the fragment is
            // attached; it throws when the fragment is detached.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            RecyclerView recyclerView5 = this.recycleListDossPlainte;
            if (recyclerView5 != null) {

                recyclerView5.setLayoutManager(linearLayoutManager);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recycleListDossPlainte");
                throw null;
            }
        }
        return inflate;

    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so the field is non-null when the fragment has no arguments.
        this.infoDossPlainte = new ArrayList();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the key is absent, getSerializable returns null and replaces the empty list. A
            // stored value that is not an ArrayList makes the cast throw ClassCastException.
            this.infoDossPlainte = (ArrayList) (arguments != null ? arguments.getSerializable("info_doss_plainte") : null);
        }
    }
}
