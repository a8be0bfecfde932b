package unnamed

/** A failed result carrying its [exception]. */
class FailureResult(@JvmField val exception: Throwable)
