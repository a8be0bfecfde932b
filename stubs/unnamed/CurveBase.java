// An elliptic curve over a finite field, as a curve copies itself.
package unnamed;

public abstract class CurveBase extends ds1 {
}
