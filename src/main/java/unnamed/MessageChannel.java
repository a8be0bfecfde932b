package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Methods that take a ContinuationRef return Object because their result may come through the
 * continuation; messages() exposes a Flow.
 */
public interface MessageChannel {
    public Object processFrame(BiAction callback, Continuation continuation);

    public Object processEvent(ChannelEvent event);

    public Object handleMessage(Function1 action, Continuation continuation);

    public Object processRequest(Continuation continuation);

    public Flow messages();
}
