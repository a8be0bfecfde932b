/*
 * Describes one relay by IP text and SNI name. toConfigJson writes them with port 443 and a 5000
 * ms timeout, adding outbound only when a tag is given. toString shows the IP followed by :443.
 */
package unnamed;

public final class RelayEndpoint {
   public final String ip;
   public final String sni;

   public RelayEndpoint(String ip, String sni) {
      this.ip = ip;
      this.sni = sni;
   }

   public final String toConfigJson(String outboundTag) {
      ProviderConfig json = new ProviderConfig();
      UiUtils.putString(json, "ip", this.ip);
      UiUtils.putInteger(json, "port", 443);
      UiUtils.putString(json, "sni", this.sni);
      UiUtils.putInteger(json, "timeoutMs", 5000);
      if (outboundTag != null) {
         UiUtils.putString(json, "outbound", outboundTag);
      }

      return json.build().toString();
   }

   @Override
   public final String toString() {
      return TextConcat.concat2(this.ip, ":443");
   }
}
