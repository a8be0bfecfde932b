// Stand-in for the wallet-connection SDK's AppKit view-model pieces: the dependency it reads and its first state.
package unnamed

/** What AppKit's view model needs from the SDK's graph. */
class AppKitDependency

/** The modal before anything happened. */
object InitialState
