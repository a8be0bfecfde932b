/*
 * Loader tied to one TunnelController and one source. It holds the last seen version and
 * timestamp, a long state flow starting at 0, a producer holder, and an async load job created on
 * the owner's scope and dispatcher.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AsyncLoader {
    public final TunnelController owner;
    public final SourceSpec source;
    public long lastVersion;
    public long lastTimestamp;
    public final MutableStateFlow<Long> stateFlow;
    public final ProducerHolder channelProducer;
    public final Deferred loadJob;

    public AsyncLoader(TunnelController owner, SourceSpec source) {
        this.owner = owner;
        this.source = source;
        // Both start at -1, before any version or timestamp has been stored.
        this.lastVersion = -1;
        this.lastTimestamp = -1;

        this.stateFlow = StateFlowKt.MutableStateFlow(0L);
        ObfuscatedHolder producerTask = new ObfuscatedHolder(owner, this, (byte) 15);
        ProducerHolder holder = new ProducerHolder(0);
        holder.task = producerTask;
        this.channelProducer = holder;
        // With CoroutineStart.LAZY the load job does not run until something starts or awaits it.
        this.loadJob = BuildersKt.async(owner.scope, owner.dispatcher, CoroutineStart.LAZY, new LoadCoroutine(this, null, (byte) 0));
    }

    /** The owner's bound session, which the loader's binder calls go through. */
    public final TunnelSession getClient() {
        return this.owner.getActiveSession().getValue();
    }
}
