package libr;

/** Stands for androidx.sqlite SupportSQLiteProgram, with the binds BindableStatement provides. */
public interface Bindable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindText(String value, int index);

    void bindNull(int index);

    void close();
}
