/*
 * Sets q0 to 1f on each node it updates; all instances are equal and share one fixed hash.
 */
package unnamed

internal class OpaqueEffect : j34<rw>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpaqueEffect) {
            return false
        }

        return true
    }

    override fun h(node: rw) {
        node.q0 = 1f
    }

    override fun hashCode() = -1333787435
}
