package libr;

import java.util.Random;

/** Stands for kotlin.random AbstractPlatformRandom: a Random taken from getRandom(). */
public abstract class RandomSource {
    public abstract Random getRandom();
}
