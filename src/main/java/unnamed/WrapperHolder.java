/*
 * ResultHolder variant that keeps a single HeldValue delegate.
 */
package unnamed;

public final class WrapperHolder extends ResultHolder {
   public final HeldValue delegate;

   public WrapperHolder(HeldValue delegate) {
      this.delegate = delegate;
   }
}
