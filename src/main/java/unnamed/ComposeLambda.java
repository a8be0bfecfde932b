/*
 * Composable lambda that stores three sp0 values, a style and two long times, and draws them
 * through d66.b. When the composer reports that the group must run, it opens a group, calls d66.b
 * and closes the group; otherwise it calls composer.U() to skip.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
   public final sp0 firstSource;
   public final sp0 secondSource;
   public final sp0 thirdSource;
   public final gv6 style;
   public final long startTime;
   public final long endTime;

   public ComposeLambda(sp0 firstSource, sp0 secondSource, sp0 thirdSource, gv6 style, long startTime, long endTime) {
      super();
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.style = style;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      eh2 composer = (eh2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Emits the content only when this group is not being skipped.
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         // The group key must be matched by the composer.r(false) call below; dropping either
         // leaves the composer's groups unbalanced.
         composer.Z(-168976609);
         long end = this.endTime;
         sp0 second = this.secondSource;
         sp0 first = this.firstSource;
         sp0 third = this.thirdSource;
         gv6 style = this.style;
         // The second source is passed before the first; the two are not in field order.
         d66.b(second, first, third, style, this.startTime, end, composer, 0);
         composer.r(false);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
