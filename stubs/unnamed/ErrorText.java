package unnamed;

import kotlin.ExceptionsKt;

/** Stand-in for merged helpers that turn a throwable into log text. */
public final class ErrorText {
    private ErrorText() {
    }

    /** Its class and message (as Errors.describe). */
    public static String describe(Throwable thrown) {
        return Errors.describe(thrown);
    }

    /** Its whole stack trace (kotlin's stackTraceToString). */
    public static String stackTraceOf(Throwable thrown) {
        return ExceptionsKt.stackTraceToString(thrown);
    }
}
