/*
 * Shows a list of parties passed to the fragment through its arguments. onCreate loads the list,
 * and onCreateView later inflates the layout. Depending on whether the list is null or empty,
 * onCreateView shows either a RecyclerView bound to a RecordListAdapter or a placeholder view. The
 * parties field therefore must be set by onCreate before the view is built.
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

public final class PartyListFragment2
    extends BaseFragment
{
	public ArrayList parties;
	public RecyclerView partiesList;
	public LinearLayout noPartiesView;

	@Override
	public final View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
	{
		Intrinsics.checkNotNullParameter( inflater , "inflater" );
		initState();
		// Passes false so the container does not get the view attached here; the fragment
		// framework attaches the returned view itself.
		final View inf =inflater.inflate( R.layout.recyclerview_liste_parties , container , false );
		View inflate  = inf.findViewById( R.id.lst );
		Intrinsics.checkNotNullExpressionValue( inflate , "findViewById(...)" );
		partiesList = (RecyclerView) inflate;
		inflate = inf.findViewById( R.id.pas_de_parties );
		Intrinsics.checkNotNullExpressionValue( inflate , "findViewById(...)" );
		noPartiesView = (LinearLayout) inflate;
		if ( partiesList == null )
			Intrinsics.throwUninitializedPropertyAccessException( "recyclerViewListParties" );
		// The list's size does not depend on adapter content changes, so the RecyclerView can skip
		// relayout when items change.
		partiesList.setHasFixedSize( true );
		// if parties is null or empty, show the no-parties view, else the list
		if ( parties == null || parties.size() == 0 )
		{
			// hide parties and show no parties view
			if ( partiesList == null )
				Intrinsics.throwUninitializedPropertyAccessException( "recyclerViewListParties" );
			// INVISIBLE rather than GONE keeps the list's layout space reserved while the
			// placeholder is shown.
			partiesList.setVisibility( View.INVISIBLE );
			if ( noPartiesView == null )
				Intrinsics.throwUninitializedPropertyAccessException( "noParties");
			noPartiesView.setVisibility( View.VISIBLE );
		}
		else
		{
			// not null and not empty, we present the parties content
			if ( partiesList == null )
				Intrinsics.throwUninitializedPropertyAccessException( "recyclerViewListParties" );
			partiesList.setVisibility( View.VISIBLE );
			if ( noPartiesView == null )
				Intrinsics.throwUninitializedPropertyAccessException( "noParties");
			noPartiesView.setVisibility( View.INVISIBLE );
			Intrinsics.checkNotNull( parties );
			// Adapter is only created when there is at least one party, so an empty list never
			// gets an adapter or layout manager.
			final RecordListAdapter recyclerviewListeParties = new RecordListAdapter( parties, 13) ;
			if ( partiesList == null )
				Intrinsics.throwUninitializedPropertyAccessException( "recyclerViewListParties" );
			partiesList.setAdapter( recyclerviewListeParties );
			// A RecyclerView lays out nothing without a layout manager; this one stacks parties
			// vertically using the fragment's context.
			final LinearLayoutManager layoutManager2 = new LinearLayoutManager( requireContext() );
			if ( partiesList == null )
				Intrinsics.throwUninitializedPropertyAccessException( "recyclerViewListParties" );
			partiesList.setLayoutManager( layoutManager2 );
		}
		return inf;
	}
	
	@Override
	public final void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Defaults to an empty list so that a fragment without arguments shows the placeholder.
		parties = new ArrayList();
		// getSerializable may return null for a missing key; onCreateView treats a null list the
		// same as an empty one.
		if ( arguments != null )
			parties = (ArrayList) requireArguments().getSerializable( "info_dossier_civil_admin_rc_parties" );
	}
}
