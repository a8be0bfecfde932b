// Stand-in for a Bluetooth GATT callback registered with a connection registry: the connection it has open, if any.
package unnamed

open class GattCallback : CallbackEntry {
    @JvmField var connection: GattConnection? = null
}
