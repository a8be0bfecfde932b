package unnamed

/** Stand-in: a hover's start under the name a hover node keeps it by (a HoverEnter). */
typealias Session = HoverEnter

/** Stand-in: a hover's end under the name a hover node emits it by (a HoverExit). */
typealias SessionRelease = HoverExit
