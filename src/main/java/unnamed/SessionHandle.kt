package unnamed

/** A tunnel engine's session as a lease hands it out; the controller publishes the active one. */
interface SessionHandle
