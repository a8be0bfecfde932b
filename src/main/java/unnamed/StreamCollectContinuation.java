/*
 * Saves the locals and resume state for a suspending StreamCollectors.collect call. invokeSuspend
 * stores the result, marks the frame as resumed through the sign bit of stateBits, and re-enters
 * collect with this frame in place of the real arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StreamCollectContinuation extends Continuation2 {
   public Item source;
   public Flags sink;
   public Object lastValue;
   public int stateBits;
   public Ref target;

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastValue = result;
      this.stateBits |= Integer.MIN_VALUE;
      return StreamCollectors.collect(null, 0L, this);
   }

   public StreamCollectContinuation(Continuation continuation) {
      super(continuation);
   }
}
