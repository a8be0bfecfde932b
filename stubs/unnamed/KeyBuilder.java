package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Stand-in for a merged builder: kind 19 builds an HMAC key from its parameters, secret bytes and
 * id; the other kinds are message builders whose build gives the message.
 */
public final class KeyBuilder {
    public final byte kind;
    public Object message;
    public ModuleDescriptor keyBytes;
    public Integer idRequirement;
    public MacParameters parameters;

    public KeyBuilder(byte kind, boolean unused) {
        this.kind = kind;
    }

    /** Makes the message safe to change before a setter: the stand-in's message is never shared before build, so it stays as it is. */
    public void ensureMutable() {
    }

    /** Kind 19: the HMAC key, checked against its parameters; other kinds: the message. */
    @SuppressWarnings("unchecked")
    public <T> T build() throws GeneralSecurityException {
        if (this.kind != 19) {
            return (T) this.message;
        }
        if (this.parameters == null || this.keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((BytesValue) this.keyBytes.value).bytes.length != this.parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        MacVariant variant = this.parameters.variant;
        if (variant != MacVariant.NO_PREFIX && this.idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (variant == MacVariant.NO_PREFIX && this.idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        BytesValue prefix;
        if (variant == MacVariant.NO_PREFIX) {
            prefix = BytesValue.of(new byte[0]);
        } else {
            // TINK keys mark the prefix with 1, CRUNCHY and LEGACY keys with 0; the id follows.
            byte marker = variant == MacVariant.TINK ? (byte) 1 : (byte) 0;
            prefix = BytesValue.of(ByteBuffer.allocate(5).put(marker).putInt(this.idRequirement).array());
        }
        return (T) new HmacKeyData(this.parameters, this.keyBytes, this.idRequirement, prefix);
    }
}
