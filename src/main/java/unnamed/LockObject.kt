package unnamed

/** The plain object a cache's entries are guarded by (MultiActionLambda kind 10 synchronizes on it). */
typealias LockObject = Any
