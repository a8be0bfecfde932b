/*
 * Resolves an HttpClient for a given TlsConfig, either cached per route or built fresh, depending
 * on kind.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class CachedResolver implements Function1 {
   public final byte kind;
   public final TypedEntry key;
   public final ChannelState cacheHolder;

   public CachedResolver(ChannelState cacheHolder, TypedEntry key, byte kind) {
      this.kind = kind;
      this.cacheHolder = cacheHolder;
      this.key = key;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            // Kind 0 keys the holder's clientCache by the route. computeIfAbsent runs the factory
            // only when no client exists yet, so later calls for the same route get the first
            // client even if their TlsConfig differs.
            TlsConfig client = (TlsConfig) value;
            client.getClass();
            SniSpoofRoute route = (SniSpoofRoute) this.key;
            ChannelState cacheHolder = this.cacheHolder;
            cacheHolder.getClass();
            route.getClass();
            ConcurrentHashMap map = (ConcurrentHashMap) cacheHolder.clientCache;
            SwitchLambda switchLambda = new SwitchLambda(client, cacheHolder, (byte) 19);
            FunctionAdapter function = new FunctionAdapter(switchLambda, (byte) 0);
            Object cached = map.computeIfAbsent(route, function);
            cached.getClass();
            return (HttpClient) cached;
         default:
            TlsConfig config = (TlsConfig) value;
            config.getClass();
            // Any other kind builds a new client on every call, without caching.
            return this.cacheHolder.createClient(this.key, config);
      }
   }
}
