package unnamed;

/** An AES-GCM result as the keystore cipher gives it: the IV the cipher chose, then the ciphertext with its tag. */
public final class EncryptedPayload {
    public final byte[] iv;
    public final byte[] ciphertext;

    public EncryptedPayload(byte[] iv, byte[] ciphertext) {
        this.iv = iv;
        this.ciphertext = ciphertext;
    }
}
