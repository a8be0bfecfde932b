package unnamed;

/** Stand-in for merged check helpers (kotlin's check and error): each throws an IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
