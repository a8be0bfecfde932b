/*
 * Public key whose equality and hash come only from the raw key bytes in keyInfo. Its algorithm
 * name comes from the parameter set id, and its encoding is built from keyInfo in X.509 format.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {

    /**
     * transient, so default Java serialization skips it.
     */
    public transient PublicKeyParams keyInfo;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof X509PublicKey) {
            X509PublicKey that = (X509PublicKey) obj;
            // Compares copies of both keys' bytes, so keys with the same bytes are equal whatever
            // their parameters.
            return Arrays.equals(ArrayUtils.copyOf(this.keyInfo.keyData), ArrayUtils.copyOf(that.keyInfo.keyData));
        } else {
            return false;
        }
    }

    public final String getAlgorithm() {
        return AlgorithmNames.toAlgorithmName(((ParameterSet) this.keyInfo.parameters).id);
    }

    public final byte[] getEncoded() {
        try {
            byte[] encoded = KeyInfoEncoder.createInfo(this.keyInfo).getEncoded();
            return encoded;
        } catch (IOException e) {
            // A failed encoding returns null instead of throwing.
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        // Hashes the same key bytes that equals compares, which keeps equal keys at equal hashes.
        return ArrayUtils.hashCodeOf(ArrayUtils.copyOf(this.keyInfo.keyData));
    }
}
