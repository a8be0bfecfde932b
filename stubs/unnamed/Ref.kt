package unnamed

/** Stand-in for the merged mutable holder of one value (Compose's Ref): value starts null. */
class Ref<T> {
    @JvmField
    var value: T? = null
}
