package libr;

/** Stands for androidx.room DelegatingOpenHelper: an open helper that wraps another one. */
public interface Sortable {
    SqlDatabase getDelegate();
}
