package unnamed

/** Stand-in: a press in progress under the name a clickable node tracks it by (a PressStarted). */
typealias TrackedItem = PressStarted
