/*
 * Holds an entry list with a fixed limit of five, plus first and last timestamps that start at
 * zero.
 */
package libr;

import java.util.ArrayList;

public final class RateLimiter {
    public final ArrayList entries = new ArrayList();
    public final int maxEntries = 5;
    public long firstTimestamp = 0L;
    public long lastTimestamp = 0L;
}
