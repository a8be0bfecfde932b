// Stand-in for Tink's random key id: a positive, non-zero int from a secure random source.
package unnamed;

import java.security.SecureRandom;

public final class RandomIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomIds() {
    }

    public static int nextId() {
        int id = 0;
        while (id == 0) {
            id = RANDOM.nextInt() & 0x7fffffff;
        }
        return id;
    }
}
