/*
 * Deferred action on a NetworkMonitor's per-network state map, chosen by kind. Kind 0 drops the
 * network's entry; any other kind makes sure an entry exists.
 */
package unnamed;

import android.net.Network;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class NetworkCallbackAction implements Function0 {
   public final byte kind;
   public final NetworkMonitor this$0;
   public final Network $network;

   public NetworkCallbackAction(NetworkMonitor $receiver, Network $network, byte $noImplication) {
      this.kind = $noImplication;
      this.this$0 = $receiver;
      this.$network = $network;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.this$0.networkStates.remove(this.$network);
            return kotlin.Unit.INSTANCE;
         default:
            LinkedHashMap states = this.this$0.networkStates;
            // An existing flag is kept and a missing one becomes false. So an absent network is
            // stored as false, and a true entry stays true.
            Boolean available = (Boolean)states.get(this.$network);
            states.put(this.$network, available != null ? available.booleanValue() : false);
            return kotlin.Unit.INSTANCE;
      }
   }
}
