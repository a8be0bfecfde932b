/*
 * Exposes key data as a PKCS#8 private key whose encoding is rebuilt from keyInfo and parameters
 * on every call. Equality and hashing compare those encodings, not the fields.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PkcsPrivateKey
implements PrivateKey,
Key {
    public transient CurveParams parameters;
    public transient KeyInfo keyInfo;
    public transient String algorithmName;

    @Override
    public final String getAlgorithm() {
        return this.algorithmName;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // An IOException while encoding yields null instead of an exception.
            return KeyEncoder.encode(this.keyInfo, this.parameters).getEncoded();
        }
        catch (IOException iOException) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PkcsPrivateKey) {
            PkcsPrivateKey pkcsPrivateKey = (PkcsPrivateKey)object;
            // Two keys whose encoding both fail compare equal, since Arrays.equals treats two null
            // arrays as equal.
            return Arrays.equals(this.getEncoded(), pkcsPrivateKey.getEncoded());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.getEncoded());
    }
}
