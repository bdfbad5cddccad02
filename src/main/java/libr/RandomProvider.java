/*
 * Hands out a Random taken from an ObjectPool built with argument 4, checking it against null
 * before the cast.
 */
package libr;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final ObjectPool pool = new ObjectPool(4);

    @Override
    public final Random getRandom() {
        Object random = pool.get();
        NullChecks.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
