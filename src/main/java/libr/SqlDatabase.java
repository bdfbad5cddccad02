package libr;

import java.io.Closeable;

/**
 * Closeable, so callers can release it with try-with-resources.
 */
public interface SqlDatabase extends Closeable {
    DatabaseConnection getConnection();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean z);
}
