package unnamed

/** HTTP status classes for deciding whether a failed request is worth another try. */
object HttpStatuses {
    /** 4xx: the request itself was refused. */
    @JvmField
    val CLIENT_ERRORS: kotlin.ranges.IntRange = 400..499

    /** 5xx: the server failed and may answer later. */
    @JvmField
    val RETRYABLE: kotlin.ranges.IntRange = 500..599
}
