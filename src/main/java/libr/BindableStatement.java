/*
 * Adapts an Android SQLiteProgram to the Bindable interface by passing each bind and the close
 * call straight to the wrapped program.
 */
package libr;

import android.database.sqlite.SQLiteProgram;

public class BindableStatement implements Bindable {
    public final SQLiteProgram delegate;

    public BindableStatement(SQLiteProgram delegate) {
        // A null delegate is rejected here instead of failing at the first bind.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    /**
     * bindText takes the value before the index, the reverse of bindString, so the two arguments
     * are swapped when forwarded.
     */
    @Override
    public final void bindText(String value, int index) {
        this.delegate.bindString(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
