// Stand-in for the UI library's ripple state layer (also the type of a text field's interaction source): whether it is enabled,
// where its alphas come from, the animated alpha, the interactions now active and the one that set the alpha.
package unnamed

class InteractionState {
    var enabled: Boolean = true
    var alphaProvider: Any? = null
    var animatedAlpha: Any? = null
    var interactions: Any? = null
    var current: Any? = null
}
