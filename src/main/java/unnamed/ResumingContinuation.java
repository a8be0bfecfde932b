/*
 * Keeps the locals of a suspended IdApiClient.sendRequest call between resumptions. invokeSuspend
 * stores the result and calls sendRequest again, passing this object as its last argument.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ResumingContinuation extends Continuation2 {
   public String L$0;
   public String L$1;
   public String L$2;
   public String L$3;
   public List L$4;
   public ScheduledFuture L$5;
   public String L$6;
   public long J$0;
   public boolean Z$0;
   public int label;
   public Object result;
   public final IdApiClient this$0;

   public ResumingContinuation(IdApiClient outer, Continuation2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendRequest(null, null, null, null, 0L, null, null, false, this);
   }
}
