package unnamed;

/** Another name of kotlin's ResultKt.throwOnFailure: a suspend frame's resumed value is rethrown when it is a failure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
