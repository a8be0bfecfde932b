// Stand-in for a holder that carries a target to call (the tunnel binding's listener, a decay animation's spline).
package unnamed

interface CallbackCarrier {
    val target: Any?
}
