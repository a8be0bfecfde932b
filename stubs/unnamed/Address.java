// Stand-in for okhttp's Address as its route selector reads it: the URL, a proxy set on it (or null) and the proxy selector.
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;

public final class Address {
    public final HttpUrl url;
    public final Proxy proxy;
    public final ProxySelector proxySelector;

    public Address(HttpUrl url, Proxy proxy, ProxySelector proxySelector) {
        this.url = url;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
    }
}
