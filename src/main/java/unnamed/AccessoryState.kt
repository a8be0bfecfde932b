package unnamed

/** A list header's state as DispatchLambda3 kind 0 reads it: the accessory shown after the title, if any. */
interface AccessoryState {
    val accessory: Any?
}
