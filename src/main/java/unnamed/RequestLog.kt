package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import kotlin.time.TimeMark

/**
 * Logs how each backend request went, under its endpoint (SuspendTask kind 2):
 * "<endpoint>: <status>[ on a reused connection] in <n> ms".
 */
object RequestLog {
    @JvmStatic
    fun record(metrics: LogSink?, endpoint: String, outcome: RequestOutcome, mark: TimeMark, reused: Boolean) {
        val status = when (outcome) {
            is RequestOutcome.SuccessOutcome -> outcome.value.code.toString()
            is RequestOutcome.ErrorOutcome -> (outcome.error as? ApiError.Unreachable)
                ?.let { RequestLogUtils.describeUnreachable(it, "unreachable") } ?: Throwables.describe(outcome.error)
            RequestOutcome.Refused -> "refused"
        }
        val via = if (reused) " on a reused connection" else ""
        metrics?.log(LogLevel.INFO, "http", "$endpoint: $status$via in ${mark.elapsedNow().inWholeMilliseconds} ms")
    }
}
