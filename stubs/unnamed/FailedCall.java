// Stand-in for a library's result of a call that failed (merged name): the failure it carries.
package unnamed;

public final class FailedCall {
    public final Throwable error;

    public FailedCall(Throwable error) {
        this.error = error;
    }
}
