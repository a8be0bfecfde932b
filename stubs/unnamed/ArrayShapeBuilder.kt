// Stand-in for protobuf-lite's array-backed list under this name: whether it can still be changed, its size, and a mutable copy with room for more.
package unnamed

interface ArrayShapeBuilder {
    val isMutable: Boolean
    val size: Int

    fun copyWithCapacity(capacity: Int): ShapeBuilder
}
