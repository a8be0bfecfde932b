/*
 * Holds the state of a suspended emit on the collector; when resumed, it stores the result and
 * calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends Continuation2 {
   public Object result;
   public int label;
   public final TypedCollector collector;

   public EmitContinuation6(TypedCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label on each resume and keeps the lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
