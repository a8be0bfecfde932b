// Stand-in for a registry of send channels by key (DispatchLambda3 kind 22 collects a key's channels): each entry is one
// SendChannel or, once a key has several, a ScatterSetData of them.
package unnamed

class ChannelRegistry {
    @JvmField
    val channels = HashMap<Any?, Any?>()
}
