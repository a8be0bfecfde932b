/*
 * Encodes bytes as Base58 text. The bytes are read as one unsigned big-endian number and
 * repeatedly divided by 58, with each remainder picking an alphabet character. Each leading zero
 * byte becomes a '1'.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;

public abstract class Base58 {
    public static final BigInteger base = BigInteger.valueOf(58);

    public static String encode(byte[] data) {
        data.getClass();
        // Leading zero bytes are written as '1' characters.
        ArrayList zeros = new ArrayList();
        for (byte b : data) {
            if (b != 0) {
                break;
            }
            zeros.add(Byte.valueOf(b));
        }

        int zeroCount = zeros.size();
        // Signum 1 makes the bytes a non-negative magnitude, so a high first bit does not give a
        // negative value.
        BigInteger value = new BigInteger(1, data);
        StringBuilder sb = new StringBuilder();
        while (value.signum() > 0) {
            BigInteger[] dv = value.divideAndRemainder(base);
            dv.getClass();
            value = dv[0];
            sb.append("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".charAt(dv[1].intValue()));
            value.getClass();
        }
        // Example: {0, 1} has zeroCount 1 and value 1. The loop appends '2', this loop appends
        // '1', and the reversal gives "12". An all-zero input such as {0, 0} skips the division
        // loop and gives "11".
        for (int i = 0; i < zeroCount; i++) {
            sb.append('1');
        }

        return sb.reverse().toString();
    }
}
