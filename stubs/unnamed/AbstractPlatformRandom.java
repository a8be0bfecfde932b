// Stand-in: kotlin's platform random base (AbstractPlatformRandom): a(bits) is nextBits, b() is nextInt.
package unnamed;

import kotlin.random.Random;

public abstract class AbstractPlatformRandom extends Random {
    public AbstractPlatformRandom(int unused) {
    }

    public abstract int a(int bitCount);

    public abstract int b();

    @Override
    public final int nextBits(int bitCount) {
        return a(bitCount);
    }

    @Override
    public final int nextInt() {
        return b();
    }
}
