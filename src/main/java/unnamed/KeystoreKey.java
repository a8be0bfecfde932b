package unnamed;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.SecretKey;

/**
 * A secret key kept in the Android Keystore under an alias. The key is looked up on every call, so
 * a key made after this holder still is found.
 */
public final class KeystoreKey {
    public final String alias;
    public final byte kind;

    public KeystoreKey(String alias, byte kind) {
        this.alias = alias;
        this.kind = kind;
    }

    /** The key under the alias, or null when the Keystore has none yet. */
    public final SecretKey getKey() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(this.alias, null);
    }
}
