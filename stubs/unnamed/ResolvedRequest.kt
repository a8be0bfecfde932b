// Stand-in for the request that DispatchLambda3 kind 6 hands to its result callback: the identifier pair's two parts,
// the label, and the items the request resolved to.
package unnamed

class ResolvedRequest(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val label: String,
    @JvmField val items: List<*>,
)
