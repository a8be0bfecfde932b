package unnamed

/** Told when Plus ended at a Plus-only place and the connection was stopped (CoroutineTask kind 3). */
data object PlusEndedStop : TunnelEvent

/** Told when Plus ended and the Plus exit was removed (CoroutineTask kind 3). */
data object PlusExitRemoved : TunnelEvent
