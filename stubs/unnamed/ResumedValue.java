// Stand-in for kotlin's internal Result boxing (ResultKt.createFailure): the raw value a suspend frame is resumed with.
package unnamed;

public final class ResumedValue {
    private ResumedValue() {
    }

    /** The failure boxed as kotlin boxes a failed Result, else the value itself. */
    public static Object raw(Throwable failure, Object value) {
        return failure != null ? kotlin.ResultKt.createFailure(failure) : value;
    }
}
