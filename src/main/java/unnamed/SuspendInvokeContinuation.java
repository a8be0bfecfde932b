/*
 * Continuation for the suspending method gg0.h: on resume it stores the result, flags the label,
 * and calls owner.h again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends t41 {
   public final gg0 owner;
   public int label;
   public Object result;
   public hg0 delegate;

   public SuspendInvokeContinuation(gg0 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored so that the re-entered call can read the result it resumed with.
      this.result = result;
      // Marks the call as resumed before re-entering the suspending function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.h(null, this);
   }
}
