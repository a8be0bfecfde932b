/*
 * Suspension frame for a FlowCollector's emit. invokeSuspend stores the resumed result, flags
 * label with the sign bit and calls emit again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends SuspendFrame {
   public Object result;
   public int label;
   public final FlowCollector this$0;

   public EmitContinuation3(FlowCollector emitter, Continuation completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
