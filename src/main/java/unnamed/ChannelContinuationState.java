/*
 * Coroutine state for the owner's channel-reading suspend function: it keeps the resume label, the
 * channel iterator and the latest result, and re-enters owner.resumeChannel with itself when
 * resumed.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelContinuationState extends Continuation2 {
    public int label;
    public ChannelIterator iterator;
    public Object result;
    public final ChannelOwner owner;

    public ChannelContinuationState(ChannelOwner channelOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resumeChannel(this);
    }
}
