/*
 * Captures a request card's arguments so the card can be drawn again with the same values. invoke
 * takes the composer from its first argument and calls RequestCardComposables.requestCard with the
 * stored fields.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProposalRequestAction implements Function2 {
   public final String $pairingTopic;
   public final String $requester;
   public final ComposableBlock $content;
   public final Function0 $onApprove;
   public final Modifier2 $modifier;
   public final boolean $isNative;
   public final ComposableBlock $footer;
   public final boolean $displayTokenApproval;
   public final short $$default;

   public ProposalRequestAction(String pairingTopic, String requester, ComposableBlock content, Function0 onApprove, Modifier2 modifier, boolean isNative, ComposableBlock footer, boolean displayTokenApproval, int changed, int defaults) {
      this.$pairingTopic = pairingTopic;
      this.$requester = requester;
      this.$content = content;
      this.$onApprove = onApprove;
      this.$modifier = modifier;
      this.$isNative = isNative;
      this.$footer = footer;
      this.$displayTokenApproval = displayTokenApproval;
      // The defaults mask is kept in a short, so bits above the lowest 16 are dropped. 0x10001 is
      // stored as 1, and 0x8000 comes back as -32768 when widened to int.
      this.$$default = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      // The change flags passed on come from AppUtils.spreadBits rather than from changedArg.
      int changedFlags = AppUtils.spreadBits(385);
      RequestCardComposables.requestCard(
            this.$pairingTopic,
            this.$requester,
            this.$content,
            this.$onApprove,
            this.$modifier,
            this.$isNative,
            this.$footer,
            this.$displayTokenApproval,
            composer,
            changedFlags,
            this.$$default
         );
      return kotlin.Unit.INSTANCE;
   }
}
