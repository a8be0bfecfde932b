/*
 * Signs and verifies a one-byte message through SignatureBuffer with a fixed key pair. The derived
 * public key and the signature must match the expected bytes, and signing empties the buffer.
 * Verify returns false, without throwing, for a different message, a one-bit change to the
 * signature or a 63-byte signature.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Ed25519 signatures through SignatureBuffer, against the RFC 8032 test vectors. */
public class SignatureBufferTest {
    static byte[] hex(String s) {
        return HexCodec.decode(s);
    }

    // RFC 8032, section 7.1, test 2 (a one-byte message).
    static final byte[] SECRET = hex("4cc0bbe6d2fb48242cf0f6ae9e468999c0b87fd57e9eccb90b6ea340e32da108");
    static final byte[] PUBLIC = hex("3d4017c3e843895a92b70aa74d1b7ebc9c982ccf2ec4968cc0cd55f12af4660c");
    static final byte[] SIGNATURE = hex("92a009a9f0d4cab8720e820b5f642540a2b27b5416503f8fb3762223ebdb69da"
            + "085ac1e43e15996e458f3613d0f11d8c387b2eaeb4302aeeb00d291612bb0c00");

    @Test
    public void signsWithTheKnownKeyAndSignature() {
        SigningPrivateKey key = new SigningPrivateKey(SECRET);
        // The public key is derived from the 32-byte secret alone.
        assertArrayEquals(PUBLIC, key.publicKey().bytes);
        SignatureBuffer buffer = new SignatureBuffer();
        buffer.write(0x72);
        assertArrayEquals(SIGNATURE, buffer.sign(key));
        // Signing cleared the buffer.
        assertArrayEquals(new byte[0], buffer.toByteArray());
    }

    @Test
    public void verifiesAndRejectsChangedInput() {
        SigningPublicKey key = new SigningPublicKey(PUBLIC);
        SignatureBuffer buffer = new SignatureBuffer(16);
        buffer.write(0x72);
        assertTrue(buffer.verify(key, SIGNATURE));
        buffer.write(0x73);
        assertFalse(buffer.verify(key, SIGNATURE));
        byte[] changed = SIGNATURE.clone();
        // Flipping the lowest bit of a single byte is enough for rejection.
        changed[10] ^= 1;
        buffer.write(0x72);
        assertFalse(buffer.verify(key, changed));
        buffer.write(0x72);
        assertFalse(buffer.verify(key, java.util.Arrays.copyOf(SIGNATURE, 63)));
    }
}
