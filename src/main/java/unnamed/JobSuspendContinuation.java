/*
 * Suspension frame for the tunnel manager's start method. The L$ fields are slots for values kept
 * across suspension. invokeSuspend stores the result, flags label with the sign bit and re-enters
 * the method with this frame.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobSuspendContinuation extends SuspendFrame {
   public TunnelSession L$0;
   public TunnelListener L$1;
   public VpnSettings L$2;
   public TunnelHandle L$3;
   public TunnelHandle L$4;
   public Job L$5;
   public Object result;
   public int label;
   public final TunnelManager this$0;

   public JobSuspendContinuation(TunnelManager manager, SuspendFrame completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.startXray(null, null, null, null, this);
   }
}
