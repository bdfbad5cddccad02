package libr;

/** Stands for appcompat ShowableListMenu; declares nothing used here. */
public interface PopupView {
}
