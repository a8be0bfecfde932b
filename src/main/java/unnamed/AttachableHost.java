/*
 * Bridges a ViewHost to layout bounds. Attaching makes this node the host's primary and marks the
 * host attached, and detaching clears both. While attached, boundsOf asks lazyFactory for the
 * current bounds and remembers the last non-null answer. While detached, or when the factory
 * yields null, the remembered rect is returned instead; it starts as BoundsRect.EMPTY. positionOf
 * reduces those same bounds to a packed offset, and getState is built once on first use.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Lazy;

public final class AttachableHost extends AttachNode implements LocalConsumerNode, BoundsProvider {
    public ViewHost viewHost;
    public HostStateHolder stateHolder;
    public HostActionHandler actionHandler;
    public BoundsFunction lazyFactory;
    public BoundsRect cachedValue;
    public final Lazy stateLazy;
    public Job job;

    public AttachableHost(ViewHost viewHost, HostStateHolder stateHolder, HostActionHandler actionHandler, BoundsFunction lazyFactory) {
        this.viewHost = viewHost;
        this.stateHolder = stateHolder;
        this.actionHandler = actionHandler;
        this.lazyFactory = lazyFactory;
        this.stateLazy = LazyUtils.create(new SelectorLambda(this, (byte) 8));
        this.cachedValue = BoundsRect.EMPTY;
    }

    @Override
    public final void onAttach() {
        ViewHost host = this.viewHost;
        host.secondary = AttachState.Attached;
        host.primary = this;
    }

    @Override
    public final void onDetach() {
        ViewHost host = this.viewHost;
        host.secondary = AttachState.Detached;
        host.primary = null;
    }

    @Override
    public final long positionOf(LayoutCoordinate coordinate) {
        return this.boundsOf(coordinate).toPackedOffset();
    }

    @Override
    public final BoundsRect boundsOf(LayoutCoordinate coordinate) {
        // Detached nodes never call the factory, so callers get the last bounds seen while
        // attached.
        if (!isAttached) {
            return this.cachedValue;
        }
        BoundsRect bounds = (BoundsRect) this.lazyFactory.invoke(coordinate);
        if (bounds == null) {
            return this.cachedValue;
        }
        this.cachedValue = bounds;
        return bounds;
    }

    @Override
    public final HostState getState() {
        return (HostState) this.stateLazy.getValue();
    }
}
