package unnamed;

import java.security.GeneralSecurityException;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for merged throw helpers of several libraries (kotlin's error/require, Tink, DataStore, navigation): each throws. */
public final class Errors {
    private Errors() {
    }

    /** kotlin's error(): an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(), under its merged name. */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(), under its merged name. */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithDetail(String message, Object detail) {
        throw new IllegalStateException(message + detail);
    }

    /** kotlin's require(): an IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void badArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when with no matching branch. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A when with no matching branch, under its merged name. */
    public static void f() {
        throw new NoWhenBranchMatchedException();
    }

    /** A saved-state key with no value of the wanted type. */
    public static void missingKey(String key) {
        throw new IllegalStateException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }

    /** Tink's refusal of a key or parameters. */
    public static void failWith(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void reject(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** The text a log line gives a throwable: its class and message. */
    public static String describe(Throwable thrown) {
        return String.valueOf(thrown);
    }
}
