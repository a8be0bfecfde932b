// Stand-in for BouncyCastle's EC private key parameters: the private scalar.
package unnamed;

import java.math.BigInteger;

public final class KeyInfo {
    public final BigInteger d;

    public KeyInfo(BigInteger d) {
        this.d = d;
    }
}
