// Stand-in for a registry of GATT callbacks: its entries in order.
package unnamed

class ConnectionRegistry(@JvmField val entries: MutableItemList) {
    /** Runs each time a removal leaves the registry empty. */
    @JvmField
    var onEmpty: () -> Unit = {}
}
