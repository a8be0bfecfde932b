// Stand-in for BouncyCastle's PrivateKeyInfo factory: the EC key's PKCS#8 encoding, made by the JDK's EC key factory.
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.ECPrivateKeySpec;

public abstract class KeyEncoder {
    public static Encodable encode(KeyInfo key, CurveParams parameters) {
        return () -> {
            try {
                return KeyFactory.getInstance("EC").generatePrivate(new ECPrivateKeySpec(key.d, parameters.toSpec())).getEncoded();
            } catch (GeneralSecurityException e) {
                throw new IOException("unable to encode private key: " + e.getMessage(), e);
            }
        };
    }
}
