package libr;

/** Local data source returned by ViewModelHolder (purpose unknown; no caller); declares nothing. */
public interface LocalSource {
}
