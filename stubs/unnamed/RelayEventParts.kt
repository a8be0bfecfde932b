// Stand-ins for types of outside libraries that only SwitchLambda's merged branches name (cast only, nothing here makes
// one yet): the wallet relay's disconnect error (its cause goes to the callback) and its connection event (closed through
// a ConnectionCloser), and the UI library's holder of the brush that an outline is drawn with.
package unnamed

class DisconnectError(@JvmField val cause: Throwable?)

interface ConnectionEvent

interface EngineHolder {
    val engine: Any?
}
