package unnamed

/** An event of the tunnel connection, as TunnelConnection hands it to its listeners. */
interface TunnelEvent

/** A named signal; equality is left to each kind. */
abstract class SignalBase(@JvmField val name: String)

/** A message for the tunnel session's inbox, such as a callback to register (SourceWrapper). */
interface SourceHolder
