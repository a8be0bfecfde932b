// Failure of a field inversion of zero.
package unnamed;

public abstract class MathErrors {
    public static void notInvertible() {
        throw new IllegalStateException("zero has no inverse");
    }
}
