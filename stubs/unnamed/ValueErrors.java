// Failure of a value out of range.
package unnamed;

public abstract class ValueErrors {
    public static void invalidValue() {
        throw new IllegalArgumentException("value out of range");
    }
}
