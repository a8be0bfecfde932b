// Stand-in for the helper that throws an IOException with a message (undeclared, as Kotlin throws it).
package unnamed;

import java.io.IOException;

public final class IoErrors {
    public static void raise(String message) {
        throw sneakyThrow(new IOException(message));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
