package libr;

/** Stands for appcompat CascadingMenuPopup (tested with instanceof only). */
public interface CascadingPopupMenu {
}
