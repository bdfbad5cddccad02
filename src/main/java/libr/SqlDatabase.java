/*
 * Abstracts a named SQLite database that exposes its connection, toggles write-ahead logging, and
 * is closeable.
 */
package libr;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    SupportSQLiteDatabase getConnection();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean z);
}
