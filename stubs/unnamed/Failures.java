package unnamed;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/** Stand-in for merged throw helpers of several libraries (kotlin, retrofit, Tink, androidx, kotlinx.serialization): each throws. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** retrofit's method error: the message names the method. */
    public static void fail(String message, Method method) {
        throw new IllegalArgumentException(message + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void argumentFailure(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /** androidx's missing-permission error. */
    public static void raise(String message) {
        throw new RuntimeException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlinx.serialization's error for an element index the descriptor does not have. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Tink's refusal, thrown undeclared (a primitive factory calls it without a throws clause). */
    public static void failSecurity(String message) {
        throw Failures.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void securityFailure(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
