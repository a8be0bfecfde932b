// Element of GF(2^571) as the obfuscated sect571r1 curve builds it.
package unnamed;

import java.math.BigInteger;

public final class uz5 extends Field571Element {
    public uz5(BigInteger value) {
        super(value);
    }

    public uz5(long[] limbs) {
        super(limbs);
    }

    @Override
    public FieldArithmetic sqrt() {
        return new uz5(((Field571Element) super.sqrt()).limbs);
    }
}
