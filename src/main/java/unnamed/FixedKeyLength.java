/*
 * Holds one constant: the length of the array ArrayFactory.create(10) returns.
 */
package unnamed;

import java.io.Serializable;

public final class FixedKeyLength implements Serializable {
	public static final int KEY_LENGTH = ArrayFactory.create(10).length;
}
