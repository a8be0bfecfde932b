package unnamed;

/**
 * Helpers for the Punycode encoding of host name labels.
 */
public abstract class Punycode {
	/** The prefix that marks a label as a punycode A-label. */
	public static final bc0 ACE_PREFIX;
	
	static {
		ACE_PREFIX = ro4.n("xn--");
	}
	
	
	/** Adapts the bias as input is processed. */
	public static int adaptBias(int delta, int numPoints, boolean firstTime) {
		// firstTime divides delta by 700, later calls divide it by 2, and numPoints must not be 0.
		// Example: delta 1000 with 1 point on the first call gives 1, then 2, returning 72 / 40 =
		// 1.
		var delta2 = firstTime ? (delta / 700) : (delta / 2);
		var delta3 = (delta2 + (delta2 / numPoints));
		
		var k = 0;
		while (delta3 > 455) {
			delta3 = (delta3 / 35);
			k += 36;
		}
		
		return (k + ((36 * delta3) / (delta3 + 38)));
	}
	
	/**
	 * Converts a digit value to its basic code point.
	 */
	public static int digitToBasic(int i) {
		// Digits 0 to 25 map to 'a' to 'z' (0 → 97), and 26 to 35 map to '0' to '9' (26 → 48). 36
		// and up throw.
		if (i < 26) {
				return i + 97;
			} else if (i >= 36) {
				throw new IllegalStateException(("unexpected digit: " + i).toString());
			} else {
				return i + 22;
		}
	}
}
