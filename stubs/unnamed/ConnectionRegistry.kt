// Stand-in for a registry of GATT callbacks: its entries in order.
package unnamed

class ConnectionRegistry(@JvmField val entries: MutableItemList)
