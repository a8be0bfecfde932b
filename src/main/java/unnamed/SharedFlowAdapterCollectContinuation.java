/*
 * Suspension frame for SharedFlowAdapter.collect. invokeSuspend stores the resumed result, flags
 * label with the sign bit and calls collect again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowAdapterCollectContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final SharedFlowAdapter this$0;

   public SharedFlowAdapterCollectContinuation(SharedFlowAdapter flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
