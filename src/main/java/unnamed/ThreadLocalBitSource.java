package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalBitSource extends AbstractPlatformRandom {
    // upper bitCount bits of a random int; the mask yields 0 when bitCount is 0
    @Override
    public final int a(int bitCount) {
        // Example: bitCount 3 shifts by 29, keeping the top 3 bits (0..7), and the mask is -1.
        return (getRandom().nextInt() >>> (32 - bitCount))
                & (-bitCount >> 31);
    }

    @Override
    public final int b() {
        return getRandom().nextInt();
    }

    public Random getRandom() {
        Random random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    public ThreadLocalBitSource() {
        super(0);
    }
}
