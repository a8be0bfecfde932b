// Stand-in for RxJava's ObjectHelper.verifyPositive: a size must be above 0.
package unnamed;

public final class Validation {
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
