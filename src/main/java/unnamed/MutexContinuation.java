/*
 * Holds the suspended state of a withLock call on SynchronizedCounter: the mutex, whether it was
 * locked, the last result and the resume label. invokeSuspend saves the resumed value, sets the
 * top bit of label and re-enters owner.withLock with itself as continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class MutexContinuation extends Continuation2 {
   public Mutex mutex;
   public boolean locked;
   public Object result;
   public int label;
   public final SynchronizedCounter owner;

   public MutexContinuation(SynchronizedCounter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= -2147483648;
      return this.owner.withLock(null, this);
   }
}
