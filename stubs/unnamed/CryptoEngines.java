// Stands in for Tink's EngineFactory: f = the KeyFactory engine factory, a = its policy's getInstance(algorithm).
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

public final class CryptoEngines {
    public interface Policy {
        Object a(String algorithm) throws GeneralSecurityException;
    }

    public static final CryptoEngines f = new CryptoEngines(KeyFactory::getInstance);

    public final Policy a;

    private CryptoEngines(Policy policy) {
        this.a = policy;
    }
}
