/*
 * Base for popup menus that show menu items in a list. A click on a list row resolves the menu
 * adapter behind that list and hands the clicked item to its handler. The class also offers two
 * static helpers. One measures the widest item view so the popup can be sized, and one reports
 * whether any visible item carries an icon. Subclasses supply the setters for anchor, gravity,
 * offsets, title, icons and dismissal.
 */
package libr;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuBase
    implements MenuHandler, PopupView, AdapterView.OnItemClickListener
{
	public Rect epicenterBounds;

	@Override
	public final int getId()
	{
		return 0;
	}
	
	@Override
	public final void initForMenu( Context context, MenuModel menu )
	{
	}
	
	@Override
	public final boolean onSubMenuSelected( MenuItemData subMenu )
	{
		return false;
	}
	
	@Override public final void onItemClick( AdapterView parent, View view, int position, long id )
	{
		MenuItemClickHandler menuAdapter;
		// The list may wrap the menu adapter in a HeaderViewListAdapter; the handler lives on the
		// inner adapter, so it is unwrapped first.
		ListAdapter wrapped = (ListAdapter) parent.getAdapter();
		final boolean b = wrapped instanceof HeaderViewListAdapter;
		if ( b )
			menuAdapter = (MenuItemClickHandler) ( (HeaderViewListAdapter) wrapped ).getWrappedAdapter();
		else
			menuAdapter = (MenuItemClickHandler) wrapped;
		// The item is read from the outer adapter, whose positions include any header rows,
		// matching the clicked position.
		MenuItem item = (MenuItem) wrapped.getItem( position );
		// Cascading popups pass 4 to the handler and all others pass 0.
		int openState = ! ( this instanceof CascadingPopupMenu ) ? 0 : 4;
		menuAdapter.handler.handleItemClick( item, this, openState );
	}
	
	@Override
	public final boolean onCloseSubMenu( MenuItemData subMenu )
	{
		return false;
	}
	
	public abstract void setOnDismissListener( PopupWindow.OnDismissListener listener );
	
	public abstract void setForceShowIcon( boolean flag );
	
	public abstract void setGravity( int flag );
	
	public abstract void setHorizontalOffset( int flag );
	
	public abstract void setVerticalOffset( int flag );
	
	public abstract void setShowTitle( boolean flag );
	
	public abstract void setMenu( MenuModel menu );
	
	public abstract void setAnchorView( View view );
	
	/**
	 * Measures each item with unbounded specs and returns the widest, capped at parentWidth. For
	 * example, widths 120 then 300 with parentWidth 250 return 250 as soon as 300 is seen.
	 */
	public static int measureContentWidth( ListAdapter adapter, Context context, int parentWidth )
	{
		View itemView = null;
		FrameLayout itemParent = null;
		int maxWidth = 0;
		int itemType = 0;
		final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
		final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
		int m = 0;
		int n;
		for ( n = 0, m = adapter.getCount(); n < m; ++n )
		{
			final int itemViewType = adapter.getItemViewType( n );
			// A recycled view can only be reused for the same view type, so a type change discards
			// it.
			if ( itemViewType != itemType )
			{
				itemType = itemViewType;
				itemView = null;
			}
			if ( itemParent == null )
				itemParent = new FrameLayout( context );
			itemView = adapter.getView( n, itemView, itemParent );
			itemView.measure( widthMeasureSpec, heightMeasureSpec );
			final int measuredWidth = itemView.getMeasuredWidth();
			if ( measuredWidth >= parentWidth )
				return parentWidth;
			if ( measuredWidth > maxWidth )
				maxWidth = measuredWidth;
		}
		return maxWidth;
	}

	/**
	 * Stops at the first item that is both visible and has an icon; an empty menu yields false.
	 */
	public static boolean hasVisibleIcons( MenuModel menu )
	{
		boolean hasIcon = false;
		int size;
		int c;
		for ( c = 0, size = menu.items.size(); c < size; ++c )
		{
			MenuItem item = menu.getItem( c );
			if ( item.isVisible() && item.getIcon() != null )
			{
				hasIcon = true;
				break;
			}
		}
		return hasIcon;
	}
}
