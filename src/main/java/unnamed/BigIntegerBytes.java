/*
 * Converts a slice of a big-endian byte array to a non-negative BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegerBytes {

	static {
		BigInteger.valueOf(0L);
	}

	public static BigInteger toUnsignedBigInteger(byte[] bigEndianMag, int start, int len) {
		// The array is copied only when the slice is not the whole array. Signum 1 makes the byte
		// 0xFF read as 255, not -1.
		if (start != 0 || len != bigEndianMag.length) {
			byte[] trimmedCopy = new byte[len];
			System.arraycopy(bigEndianMag, start, trimmedCopy, 0, len);
			bigEndianMag = trimmedCopy;
		}
		return new BigInteger(1, bigEndianMag);
	}
}
