package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a key-format thrower: a GeneralSecurityException, undeclared. */
public final class KeyErrors {
    private KeyErrors() {
    }

    public static void raise(String message) {
        throw KeyErrors.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
