/*
 * Holds shared BigInteger values 0, 1 and 2; loading the interface also runs initialize(), which
 * creates 3, 4 and 8.
 */
package unnamed;

import java.math.BigInteger;

public interface BigIntegerConstants {
    BigInteger ZERO = BigInteger.valueOf(0);
    BigInteger ONE = BigInteger.valueOf(1);
    BigInteger TWO = BigInteger.valueOf(2);
    /**
     * The field exists so that initialize() runs once when the interface is initialized; its value
     * is always true.
     */
    boolean initialize = BigIntegerConstants.initialize();

    static boolean initialize() {
        // The created values are not kept
        BigInteger.valueOf(3L);
        BigInteger.valueOf(4L);
        BigInteger.valueOf(8L);
        return true;
    }
}
