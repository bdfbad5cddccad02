/*
 * Mutable holder for an index, offset, validity flag, count and RecyclerView.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnchor {
  public int index;
  public int offset;
  public boolean valid;
  public int count;
  public RecyclerView recyclerView;
}
