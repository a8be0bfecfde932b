/*
 * Checks AesCtrCipher: a 100-byte range encrypted into another buffer at an offset decrypts back,
 * another IV gives other output, and a 192-bit key or an 11-byte IV is refused.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import org.junit.Test;

/** AES-CTR through AesCtrCipher: round trip, and the key and IV size rules. */
public class AesCtrCipherTest {

    @Test
    public void roundTripAndKeystream() {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 7);
        AesCtrCipher cipher = new AesCtrCipher(16, key);
        byte[] iv = new byte[16];
        iv[15] = 1;
        byte[] plain = new byte[100];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) i;
        }
        // 100 bytes is six 16-byte blocks plus 4, so the last block is partial; the sealed copy
        // starts at offset 10 of this 110-byte buffer.
        byte[] sealed = new byte[110];
        cipher.crypt(plain, 0, 100, sealed, 10, iv, true);
        assertFalse(Arrays.equals(plain, Arrays.copyOfRange(sealed, 10, 110)));
        byte[] opened = new byte[100];
        cipher.crypt(sealed, 10, 100, opened, 0, iv, false);
        assertArrayEquals(plain, opened);
        // Another IV gives another keystream.
        iv[15] = 2;
        cipher.crypt(sealed, 10, 100, opened, 0, iv, false);
        assertFalse(Arrays.equals(plain, opened));
    }

    @Test
    public void rejectsKeyAndIvSizes() {
        // The constructor declares no checked exception, as the first test's plain calls show, so
        // this one is caught as Exception and checked with instanceof; fail's AssertionError is
        // not an Exception and passes through.
        try {
            new AesCtrCipher(16, new byte[24]);
            fail("a 192-bit key was taken");
        } catch (Exception e) {
            if (!(e instanceof InvalidAlgorithmParameterException)) {
                throw new AssertionError(e);
            }
        }
        try {
            new AesCtrCipher(11, new byte[16]);
            fail("an 11-byte IV was taken");
        } catch (RuntimeException expected) {
        }
    }
}
