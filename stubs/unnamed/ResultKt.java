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
}
