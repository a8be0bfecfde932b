package unnamed

/** A node endpoint that a tunnel switch moves from and to. */
interface ServerEndpoint
