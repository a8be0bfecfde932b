/*
 * Suspension frame for the tunnel manager's stopTunnel. invokeSuspend stores the result, flags
 * label with the sign bit and calls stopTunnel again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFrame {
   public int label;
   public Object result;
   public final TunnelManager this$0;

   public SuspendContinuation(TunnelManager manager, SuspendFrame completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.stopTunnel(null, null, this);
   }
}
