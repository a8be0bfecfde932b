package io.fenvetra.dvpnsdk.tunnel.internal.service

import unnamed.RulesConfig
import unnamed.ServerSettings
import unnamed.StopMode

/**
 * The commands VpnConnectionManager runs one at a time. Kept in this package: the app side has
 * commands of the same names for its own command loop.
 */
abstract class Command

class ConnectCommand(@JvmField val target: ServerSettings) : Command()

class DisconnectCommand(@JvmField val mode: StopMode, @JvmField val reason: String) : Command()

object CancelCommand : Command()

/** The system started the service (always-on VPN): connect to the stored or default request. */
object SystemStartCommand : Command()

class UpdateRulesCommand(@JvmField val rules: RulesConfig) : Command()

/** Adds (or switches to) an exit; the binder's sendRequest queues it under a new id. */
class AddExitCommand(@JvmField val target: ServerSettings, @JvmField val commandId: Long) : Command()

/** Removes the exit; the binder's nextRequestId queues it under a new id. */
class RemoveExitCommand(@JvmField val commandId: Long) : Command()

/** Ends the connect job and leaves the engine, the stored files and the state as they are. */
object AbortCommand : Command()
