/*
 * Wraps a BigInteger as a BigNumber, returning it unchanged from toBigInteger and basing equality
 * and hashing on it.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerValue implements BigNumber {
    public final BigInteger value;

    public BigIntegerValue(BigInteger value) {
        this.value = value;
    }

    @Override
    public final int bitLength() {
        return 1;
    }


    @Override
    public final BigInteger toBigInteger() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another BigIntegerValue can be equal, and the two are compared by numeric value.
        if (!(other instanceof BigIntegerValue)) return false;
        BigIntegerValue otherBI = (BigIntegerValue) other;
        return value.equals(otherBI.value);
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped value's hash, so it agrees with equals.
        return value.hashCode();
    }
}
