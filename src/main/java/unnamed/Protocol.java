/*
 * Enumerates three protocol choices: WIREGUARD, XRAY and HYSTERIA.
 */
package unnamed;

public enum Protocol {
   WIREGUARD,
   XRAY,
   HYSTERIA;
}
