package libr;

import java.util.Random;

/**
 * R8 merge: kind 4 is kotlin FallbackThreadLocalRandom's ThreadLocal of java.util.Random; any other
 * value is the capacity of an androidx.core Pools.SimplePool, whose acquire() gives a pooled object.
 */
public final class ObjectPool extends ThreadLocal<Object> {
    public final int kind;
    private final Object[] pooled;
    private int pooledCount;

    public ObjectPool(int kind) {
        this.kind = kind;
        this.pooled = new Object[kind];
    }

    @Override
    protected Object initialValue() {
        return kind == 4 ? new Random() : null;
    }

    public synchronized Object acquire() {
        if (pooledCount == 0) {
            return null;
        }
        Object instance = pooled[--pooledCount];
        pooled[pooledCount] = null;
        return instance;
    }
}
