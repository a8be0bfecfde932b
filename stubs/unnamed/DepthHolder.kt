// Stand-in for what a placement reads a child's z-index from.
package unnamed

class DepthHolder(@JvmField val depth: Float)
