/*
 * Formats HTTP request outcomes: an unreachable-error description with the status in parentheses,
 * and an INFO line under tag http such as GET /items: 200 via mirror in 42 ms, timed from the
 * deadline mark.
 */
package unnamed;

import io.fenvetra.dvpnsdk.http.ApiError;

public abstract class RequestLogUtils {
    public static final String describeUnreachable(ApiError.Unreachable unreachable, String status) {
        return ApiErrors.describe(unreachable) + " (" + status + ")";
    }

    public static final void logRequestTiming(LogSink logSink, ApiRequest request, String status, Deadline deadline, boolean viaMirror) {
        long duration = Settings2.toMillis(Deadline.elapsedSince(deadline.mark));
        String via = viaMirror ? " via mirror" : "";
        String message = request.getConfig().getSpec().getMethod().name() + " " + request.getConfig().getSpec().path() + ": " + status + via + " in " + duration + " ms";
        logSink.log(LogLevel.INFO, "http", message);
    }
}
