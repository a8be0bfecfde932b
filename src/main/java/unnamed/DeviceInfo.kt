package unnamed

import android.content.Context
import android.provider.Settings

/**
 * A device as the account and the Plus checkout see it: its id (for a wallet sign-in, the access
 * token the ID-API gave it), its name, and whether this copy checks out on the web.
 */
class DeviceInfo(
    @JvmField val id: String = "",
    @JvmField val name: String? = null,
    @JvmField val webCheckout: Boolean = false,
) {
    fun supportsWebCheckout(): Boolean = webCheckout

    companion object {
        /** The checkout a device with web checkout takes. */
        @JvmField
        val WEB_CHECKOUT: CheckoutTarget = CheckoutTarget.WEB

        /** The name the user gave this device in the system settings, if any. */
        @JvmStatic
        fun deviceName(context: Context): String? =
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)?.takeIf { it.isNotBlank() }
    }
}
