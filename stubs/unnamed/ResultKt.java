package unnamed;

/** Stand-in for kotlin's ResultKt as the merged code calls it: a suspend frame's resumed value is rethrown when it is a failure. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The resumed value of a failed Result as a suspend frame receives it, for throwOnFailure. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
