// One AES/CTR/NoPadding cipher per thread, from the JDK's providers.
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherPool extends ThreadLocal<Cipher> {
    public final byte kind;

    public CipherPool(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Cipher initialValue() {
        try {
            return Cipher.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
