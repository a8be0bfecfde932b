// Stand-in for Compose's SingleSubscriptionSnapshotFlowManager: the channel it serves and the objects read while computing (one, or a set).
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class SnapshotFlowManager {
    public Channel channel;
    public WatchSet watchSet;
    public Object soleWatched;
}
