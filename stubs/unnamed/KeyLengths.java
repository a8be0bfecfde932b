// Check of an AES key length: 16 or 32 bytes.
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public abstract class KeyLengths {
    public static void check(int length) {
        if (length != 16 && length != 32) {
            // Thrown undeclared, whereas Tink's validateAesKeySize declares this checked
            // exception.
            throw KeyLengths.<RuntimeException>sneaky(new InvalidAlgorithmParameterException(
                    "invalid key size " + length + "; only 128-bit and 256-bit AES keys are supported"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
