// Stand-in for a Bluetooth GATT connection held by a callback: closeConnection() closes the underlying BluetoothGatt.
package unnamed

import android.bluetooth.BluetoothGatt

class GattConnection(private val gatt: BluetoothGatt) {
    fun closeConnection() {
        gatt.close()
    }
}
