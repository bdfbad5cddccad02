/*
 * Shows a list of parties passed in through the fragment's arguments, or an empty-state view when
 * there are none. onCreate runs first in the fragment lifecycle and reads the serialized list
 * under the key "info_parties_pv". onCreateView then picks which of the two views is visible. For
 * a non-empty list, it binds a RecordListAdapter with a vertical LinearLayoutManager.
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

public final class PartyListFragment extends BaseFragment {
   public RecyclerView recyclerView;
   public LinearLayout noPartiesView;
   public ArrayList parties;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.recyclerview_liste_parties, container, false);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.lst);
      this.noPartiesView = (LinearLayout)view.findViewById(R.id.pas_de_parties);
      this.recyclerView.setHasFixedSize(true);
      ArrayList partyList = this.parties;
      // Without parties only the empty-state view is shown
      if (partyList == null || partyList.size() == 0) {
         // INVISIBLE, unlike GONE, keeps the hidden list's space in the layout.
         this.recyclerView.setVisibility(View.INVISIBLE);
         this.noPartiesView.setVisibility(View.VISIBLE);
      } else {
         this.recyclerView.setVisibility(View.VISIBLE);
         this.noPartiesView.setVisibility(View.INVISIBLE);
         RecordListAdapter adapter = new RecordListAdapter(this.parties, 17);
         this.recyclerView.setAdapter(adapter);
         LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
         this.recyclerView.setLayoutManager(layoutManager);
      }

      return view;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.parties = new ArrayList();
      Bundle args = this.arguments;
      if (args != null) {
         // If the arguments exist but hold nothing under this key, parties becomes null instead of
         // the empty list. onCreateView treats null the same as empty.
         this.parties = (ArrayList)(args != null ? args.getSerializable("info_parties_pv") : null);
      }

   }
}
