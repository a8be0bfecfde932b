/*
 * An erased generic cast lets each checked exception escape undeclared.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for merged crypto throwers: each throws a GeneralSecurityException, undeclared. */
public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void raise(String message) {
        throw SecurityErrors.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    public static void g(String message) {
        throw SecurityErrors.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
