// Point of an elliptic curve as the obfuscated curve classes name it.
package unnamed;

public abstract class ws1 {
}
