/*
 * Accumulates message bytes as an output stream, then signs or verifies them with a 64-byte
 * signature and resets the buffer afterwards. Each sign or verify therefore covers exactly the
 * bytes written since the last reset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class SignatureBuffer extends ByteArrayOutputStream {

    /**
     * The no-arg constructor sets 0, which wipes the written bytes on reset; the sized constructor
     * sets 1, which uses the plain reset.
     */
    public final byte $kind;

    public SignatureBuffer(int initialSize) {
        super(initialSize);
        this.$kind = 1;
    }

    public SignatureBuffer() {
        this.$kind = 0;
    }

    public synchronized byte[] sign(SigningPrivateKey privateKey) {
        byte[] signature = new byte[64];
        byte[] data = this.buf;
        int length = this.count;
        SigningPublicKey publicKey = privateKey.publicKey();
        byte[] publicKeyBytes = new byte[32];
        SignatureMath.encodePublicKey(publicKey.bytes, publicKeyBytes);
        SignatureMath.sign(privateKey.bytes, publicKeyBytes, (byte) 0, data, length, signature);
        reset();
        return signature;
    }

    public final byte[] getBuffer() {
        // Returns the backing array itself, which can be longer than the bytes written.
        byte[] data = this.buf;
        data.getClass();
        return data;
    }

    public synchronized boolean verify(SigningPublicKey publicKey, byte[] signature) {
        // A signature of the wrong length is rejected without checking, but the buffer is still
        // reset so the next message starts empty.
        if (64 != signature.length) {
            reset();
            return false;
        }
        byte[] data = this.buf;
        int length = this.count;
        boolean valid = SignatureMath.verify(signature, publicKey.bytes, (byte) 0, data, length);
        reset();
        return valid;
    }

    @Override // java.io.ByteArrayOutputStream
    public final void reset() {
        switch (this.$kind) {
            case 0:
                synchronized (this) {
                    // Wipe the written bytes before discarding them
                    Arrays.fill(this.buf, 0, this.count, (byte) 0);
                    this.count = 0;
                }
                break;
            default:
                super.reset();
                break;
        }
    }
}
