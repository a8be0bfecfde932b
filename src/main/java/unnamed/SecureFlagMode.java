/*
 * Enum with three values, Inherit, SecureOn and SecureOff, whose ordinals follow that declaration
 * order.
 */
package unnamed;

public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff
}
