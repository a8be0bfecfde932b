// Stand-in: kotlin's iterator failures under a merged name: an iterator read past its end.
package unnamed;

import java.util.NoSuchElementException;

public final class IterationErrors {
    private IterationErrors() {
    }

    public static void failWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failExhausted() {
        throw new NoSuchElementException();
    }
}
