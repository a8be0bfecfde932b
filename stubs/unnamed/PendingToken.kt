package unnamed

/** Stand-in: a hover's start under the name a clickable node keeps it by (a HoverEnter). */
typealias PendingToken = HoverEnter

/** Stand-in: a hover's end under the name a clickable node emits it by (a HoverExit). */
typealias ReleasedToken = HoverExit
