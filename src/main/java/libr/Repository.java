package libr;

/** Repository type returned by ViewModelHolder (purpose unknown; no caller); declares nothing. */
public interface Repository {
}
