/*
 * Three kinds of connection step, with no data or behaviour attached.
 */
package unnamed;

public enum ConnectionAction {
    CONNECT,
    SWITCH,
    RECOVER
}
