/*
 * Declares abstract accessors for a Repository and a LocalSource.
 */
package libr;

public abstract class ViewModelHolder extends NullChecks {

    public abstract Repository getRepository();

    public abstract LocalSource getLocalSource();
}
