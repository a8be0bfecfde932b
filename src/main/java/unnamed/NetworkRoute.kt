package unnamed

/** The route a connection attempt goes by. */
interface NetworkRoute
