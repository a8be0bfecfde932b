// Ed25519 private key value (32-byte seed), as SignatureBuffer signs with it.
package unnamed;

public final class SigningPrivateKey {
    public final byte[] bytes;

    public SigningPrivateKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public final SigningPublicKey publicKey() {
        return new SigningPublicKey(SignatureMath.publicKeyOf(bytes));
    }
}
