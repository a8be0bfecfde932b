/*
 * Holds a local proxy's port with a hostname and host address, exposing the two names as a list
 * and printing only the loopback address with the port.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.List;

public final class LocalProxy {
    public static final LocalProxyCompanion Companion = new LocalProxyCompanion();

    public static final SecureRandom     random    = new SecureRandom();

    public final int    port;
    public final String hostName;
    public final String hostAddress;

    public LocalProxy(String hostname,
                      int localPort,
                      String hostAddress) {
        this.port = localPort;
        this.hostName = hostname;
        this.hostAddress = hostAddress;
    }

    public final List getAddresses() {
        return ArrayConversions.toList(new String[] { this.hostName, this.hostAddress });
    }

    @Override
    public final String toString() {
        return LongHashUtil.concatInt("LocalProxy(127.0.0.1:", this.port, ")");
    }
}
