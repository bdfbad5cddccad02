package libr;

/** Stands for material DropdownMenuEndIconDelegate: the dismiss state its listener updates. */
public class DropdownView {
    public boolean dismissed;
    public long dismissedAt;
    public boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
