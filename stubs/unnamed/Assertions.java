// Stand-in: a merged name: the failures of unreachable code, empty vectors and bad arguments (static), and the base of a view registry's listeners.
package unnamed;

import java.util.NoSuchElementException;

public class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failEmpty(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
