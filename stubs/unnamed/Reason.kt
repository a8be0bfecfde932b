// Stand-in for a server's TLS settings as written into a provider config: the SNI server name and the pinned SHA-256, plain data.
package unnamed

class Reason(@JvmField val serverName: String?, @JvmField val pinnedSha256: String?)
