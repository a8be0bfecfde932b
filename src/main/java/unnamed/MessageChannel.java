package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods that take a ContinuationRef return Object because their result may come through the
 * continuation; messages() exposes a Flow.
 */
public interface MessageChannel {
    public Object processFrame(BiAction callback, ContinuationRef continuation);

    public Object processEvent(ChannelEvent event);

    public Object handleMessage(Action action, ContinuationRef continuation);

    public Object processRequest(ContinuationRef continuation);

    public Flow messages();
}
