package libr;

/** Stands for material SnackbarManager's shared state; declares nothing. */
public class SharedState {
}
