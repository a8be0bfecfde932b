/*
 * Interface for numbers that report their bit length and convert to a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public interface BigNumber {

    int bitLength();

    BigInteger toBigInteger();
}
