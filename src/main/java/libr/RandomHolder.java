package libr;

import java.util.Random;

/** One Random per thread (RequestCode.CODE_0 draws request codes from it). */
public final class RandomHolder {
    public static final RandomHolder INSTANCE = new RandomHolder();
    public static final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    private RandomHolder() {
    }
}
