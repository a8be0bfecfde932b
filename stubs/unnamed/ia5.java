// Stand-in: kotlin's platform random base (AbstractPlatformRandom) under its merged name: a(bits) is nextBits, b() is nextInt.
package unnamed;

import kotlin.random.Random;

public abstract class ia5 extends Random {
    public ia5(int unused) {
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
