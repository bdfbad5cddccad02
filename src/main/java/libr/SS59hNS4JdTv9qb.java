package libr;

/** Another name of {@link TimeoutRetryPolicy}. */
public class SS59hNS4JdTv9qb extends TimeoutRetryPolicy {

    public SS59hNS4JdTv9qb(int timeoutMs) {
        super(timeoutMs);
    }
}
