/*
 * Two client kinds with display labels; isWeb is true only for WEB, the one built with a nonzero
 * code.
 */
package unnamed;

public enum ClientType {
   MOBILE(0, "Mobile"),
   WEB(1, "Browser");

   public final boolean isWeb;
   public final String label;

   ClientType(int isWeb, String label) {
      this.isWeb = isWeb != 0;
      this.label = label;
   }
}
