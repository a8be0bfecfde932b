/*
 * Holds an AES key and a checked IV length, and encrypts or decrypts byte ranges with a Cipher
 * taken from the shared static pool. The constructor checks FIPS compatibility and the key length,
 * then reads the block size from a pooled cipher to bound the IV size. Each crypt call widens the
 * caller's IV to one block, initialises the pooled cipher in the chosen direction and writes the
 * result into the caller's output array.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {

    public static final CipherPool CIPHER_POOL =
            new CipherPool((byte) 0);

    public final SecretKeySpec keySpec;

    public final int blockSize;
    public final int ivSize;

    public AesCtrCipher(
            final int ivSize,
            final byte[] key
    ) {
        if (!FipsCompatibility.isCompatible(2)) {
            Failures.fail(
                    "Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available."
            );
            // Reached only if Failures.fail returns; throwing null raises a NullPointerException,
            // so construction still stops.
            throw null;
        }

        KeyLengths.check(
                key.length
        );

        this.keySpec =
                new SecretKeySpec(
                        key,
                        "AES"
                );

        Cipher cipher =
                (Cipher) CIPHER_POOL.get();

        this.blockSize =
                cipher.getBlockSize();

        // With a 16-byte block, IV sizes 12 to 16 pass and 8 fails.
        if (
                ivSize < 12
                        ||
                        ivSize > this.blockSize
        ) {
            Failures.fail(
                    "invalid IV size"
            );
            throw null;
        }

        this.ivSize = ivSize;
    }

    public final void crypt(
            final byte[] input,
            final int offset,
            final int length,
            final byte[] output,
            final int outOffset,
            final byte[] iv,
            final boolean encrypt
    ) {
        try {
            Cipher cipher =
                    (Cipher) CIPHER_POOL.get();

            byte[] fullIv =
                    new byte[this.blockSize];

            // The iv array must hold at least ivSize bytes; the bytes past ivSize in fullIv stay
            // zero, so a 12-byte IV fills bytes 0 to 11 of a 16-byte block.
            System.arraycopy(
                    iv,
                    0,
                    fullIv,
                    0,
                    this.ivSize
            );

            IvParameterSpec spec =
                    new IvParameterSpec(
                            fullIv
                    );

            if (encrypt) {
                // The cipher is initialised on every call, so settings left from an earlier use of
                // the pooled instance are replaced.
                cipher.init(
                        Cipher.ENCRYPT_MODE,
                        this.keySpec,
                        spec
                );
            } else {
                cipher.init(
                        Cipher.DECRYPT_MODE,
                        this.keySpec,
                        spec
                );
            }

            // The output array must hold at least length bytes from outOffset; a short buffer
            // makes doFinal throw, and that exception is rethrown below.
            final int written =
                    cipher.doFinal(
                            input,
                            offset,
                            length,
                            output,
                            outOffset
                    );

            if (written != length) {
                Failures.fail(
                        "stored output's length does not match input's length"
                );
            }
        } catch (Throwable thrown) {
            // Checked exceptions from init and doFinal, such as a rejected key or IV, leave
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
