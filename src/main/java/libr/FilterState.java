/*
 * A plain mutable holder for paging, selection, sort and expand flags, with no logic of its own.
 */
package libr;

public final class FilterState {
    public boolean isActive;
    public boolean isExpanded;
    public int itemCount;
    public int lastUpdated;
    public int offset;
    public int pageEnd;
    public int pageSize;
    public int pageStart;
    public int selectedIndex;
    public int sortOrder;
}
