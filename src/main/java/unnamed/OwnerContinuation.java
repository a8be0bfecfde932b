/*
 * Resumes the owner's suspending execute: on each resume it stores the result, sets label's sign
 * bit and calls execute again, passing nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AsyncOwner owner;

   public OwnerContinuation(AsyncOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, this);
   }
}
