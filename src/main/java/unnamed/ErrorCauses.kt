package unnamed

/** A failure reason that carries the engine's error ([cause]); see [ErrorReason]. */
class Reason285(@JvmField val cause: ConnectionError) : ErrorReason

/** A second failure reason that carries the engine's error ([cause]); see [ErrorReason]. */
class Reason286(@JvmField val cause: ConnectionError) : ErrorReason
