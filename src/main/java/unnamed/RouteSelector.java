/*
 * Works out, at construction, the list of proxies to try for an address and reports whether any
 * route attempt is left. A proxy set on the address wins. Otherwise the address's ProxySelector is
 * asked. A URI without a host, or a null or empty selection, falls back to a single NO_PROXY
 * entry. hasNextRoute counts both untried proxies and recorded failed routes.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
   public final Address address;
   public final ShaderState eventListener;
   public final Call config;
   public final boolean canRetry;
   public List proxies;
   public int nextProxyIndex;
   public List proxiesSnapshot;
   public final ArrayList failedRoutes;

   public RouteSelector(Address address, ShaderState eventListener, Call config, boolean canRetry) {
      super();
      // The getClass() calls in the constructor serve only as null checks.
      eventListener.getClass();
      this.address = address;
      this.eventListener = eventListener;
      this.config = config;
      this.canRetry = canRetry;
      // Both lists start as the shared empty list, so they are non-null before the proxy list is
      // computed.
      EmptyList empty = EmptyList.INSTANCE;
      this.proxies = empty;
      this.proxiesSnapshot = empty;
      this.failedRoutes = new ArrayList();
      HttpUrl url = address.url;
      Proxy proxy = address.proxy;
      config.request.getClass();
      List proxyList;
      if (proxy != null) {
         proxyList = ListUtils.singletonList(proxy);
      } else {
         URI uri = url.toUri();
         // When the URI has no host the selector is not consulted.
         if (uri.getHost() == null) {
            proxyList = ImmutableLists.asProxyList(new Proxy[]{Proxy.NO_PROXY});
         } else {
            List<Proxy> selected = address.proxySelector.select(uri);
            if (selected != null && !selected.isEmpty()) {
               proxyList = ImmutableLists.copyList(selected);
            } else {
               proxyList = ImmutableLists.asProxyList(new Proxy[]{Proxy.NO_PROXY});
            }
         }
      }

      this.proxies = proxyList;
      // Reset so that the first proxy in the list is the next one tried.
      this.nextProxyIndex = 0;
      config.request.getClass();
      this.proxies.getClass();
   }

   public final boolean hasNextRoute() {
      // Failed routes keep this true after every proxy has been used. For example, with one proxy,
      // nextProxyIndex 1 and one failed route, it still returns true.
      return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
   }
}
