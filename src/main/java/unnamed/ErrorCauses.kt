package unnamed

/** A failure reason that carries the connection's failure kind ([cause]); see [ErrorReason]. */
class Reason285(@JvmField val cause: FailureKind) : ErrorReason

/** A second failure reason that carries the connection's failure kind ([cause]); see [ErrorReason]. */
class Reason286(@JvmField val cause: FailureKind) : ErrorReason
