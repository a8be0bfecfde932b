// Base type of every elliptic curve (the curve a point or a lookup table belongs to).
package unnamed;

public abstract class ds1 {
}
