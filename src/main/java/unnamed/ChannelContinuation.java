/*
 * A resumable step state for a channel-driven suspend function in Options. The fields keep the
 * locals and the last result between suspensions, and each resume re-enters process with this
 * object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class ChannelContinuation extends Continuation2 {
    public Object resultValue;

    public int labelState;

    public final Options owner;

    public ChannelEvent pendingEvent;

    public Channel channel;

    public CoroutineScope scope;

    public QueuedItem pendingItem;

    public boolean pendingFlag;

    public ChannelContinuation(Options owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the top bit of labelState so process can tell a resumed call from a fresh one. The
        // null arguments are expected to be read back from this state.
        this.resultValue = result;
        // Marks the call as resumed
        this.labelState |= 0x80000000;
        return this.owner.process(null, null, null, this);
    }
}
