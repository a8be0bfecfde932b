/*
 * Continuation for AccountManager.refreshDevices: on resume it stores the result, sets label's
 * sign bit and calls refreshDevices again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeviceRefreshContinuation extends Continuation2 {
   public int label;
   public Object result;
   public final AccountManager owner;

   public DeviceRefreshContinuation(AccountManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= -2147483648;
      return this.owner.refreshDevices(this);
   }
}
