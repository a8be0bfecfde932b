// Stand-in for the UI library's node of a two-callback modifier element: it holds the two callbacks the element hands it.
package unnamed

class PairModifierNode : ModifierNode() {
    @JvmField
    var first: ((Any?) -> Any?)? = null

    @JvmField
    var second: ((Any?) -> Any?)? = null
}
