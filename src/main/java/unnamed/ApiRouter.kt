package unnamed

/** The pair of SDK clients (outside and inside the tunnel) under the name the VPN service gives it. */
typealias ApiRouter = ConnectionManager
