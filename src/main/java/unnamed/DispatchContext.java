/*
 * Bundles a scope, a lazily created channel, a dispatcher, a period and retry settings with a
 * fresh lock object and a cache.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;

public final class DispatchContext {
    public volatile ChannelState cache;
    public final Lazy channel;
    public final Object lock;
    public final ServiceScope scope;
    public final CoroutineDispatcher dispatcher;
    public final long period;
    public final RetrySettings callbacks;

    public DispatchContext(ServiceScope coroutineScope, Lazy channel, CoroutineDispatcher coroutineDispatcher, long period, RetrySettings retrySettings) {
        this.scope = coroutineScope;
        this.channel = channel;
        this.dispatcher = coroutineDispatcher;
        this.period = period;
        this.callbacks = retrySettings;
        this.lock = new Object();
        // The cache starts as a ChannelState built from the same scope, settings and period; being
        // volatile, a replacement written by one thread is seen by others.
        this.cache = new ChannelState(coroutineScope, retrySettings, period);
    }
}
