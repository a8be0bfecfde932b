/*
 * Holds the saved locals and resume state for a suspending consume call on Options, so that call
 * can continue from this frame after it suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class ChannelConsumerContinuation extends Continuation2 {
   public StopGate sink;
   public Channel channel;
   public Buffer buffer;
   public CoroutineScope scope;
   public int label;
   public TimedSession dataSource;
   public Object value;
   public final Options outer;

   public ChannelConsumerContinuation(Options outer, Continuation2 continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Setting the sign bit of label marks the frame as resumed; consume then gets null for its
      // other arguments and receives this object, whose fields carry the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.outer.consume(null, null, null, null, this);
   }
}
