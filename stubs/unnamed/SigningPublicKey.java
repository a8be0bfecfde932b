// Ed25519 public key value (32 encoded bytes), as SignatureBuffer verifies with it.
package unnamed;

public final class SigningPublicKey {
    public final byte[] bytes;

    public SigningPublicKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
