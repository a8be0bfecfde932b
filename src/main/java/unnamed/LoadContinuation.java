/*
 * Holds the state of a suspended resolveExitPlace on the tunnel connection; when resumed, it
 * stores the result and calls that method again with itself.
 */
package unnamed;

public final class LoadContinuation extends Continuation2 {
   public int label;
   public VpnSettings settings;
   public Object result;
   public final TunnelConnection loadPages;

   public LoadContinuation(TunnelConnection loadPages, Continuation2 t) {
      super(t);
      this.loadPages = loadPages;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loadPages.resolveExitPlace(this);
   }
}
