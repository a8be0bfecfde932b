/*
 * Continuation frame for owner.process. It stores the resume result, sets the sign bit of label,
 * and re-enters process with null arguments and itself.
 */
package unnamed;

public final class CollectingContinuation extends Continuation2 {
   public final Options owner;
   public Object result;
   public int label;
   public CollectorTarget flowCollector;

   public CollectingContinuation(Options owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
