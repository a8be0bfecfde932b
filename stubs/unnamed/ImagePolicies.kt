// Stand-ins for the image loader's (coil's) decode policies merged into ObfuscatedHolder: cache rules, scale, the undefined
// dimension, whether hardware bitmaps may be used, and the network observer's callbacks.
package unnamed

import java.io.File

/** A cache policy: whether the cache may be read and written. */
enum class CacheRule(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}

/** How an image fits its target. */
enum class ScaleMode {
    FILL,
    FIT,
}

/** The dimension of a target size that is not known. */
object UndefinedDimension

/** Whether hardware bitmaps may be decoded for a size, and off the main thread. */
interface HardwareBitmapPolicy {
    fun allowsHardware(size: Any?): Boolean

    fun allowsHardwareOffMainThread(): Boolean
}

/** Always (or never) allows hardware bitmaps. */
class FixedHardwareBitmapPolicy(private val allowed: Boolean) : HardwareBitmapPolicy {
    override fun allowsHardware(size: Any?): Boolean = allowed

    override fun allowsHardwareOffMainThread(): Boolean = allowed
}

/**
 * On API 26 and 27 a process has few file descriptors and each hardware bitmap takes one: hardware
 * bitmaps are allowed only while fewer than [FILE_DESCRIPTOR_LIMIT] are open, counted at most once
 * every [CHECK_INTERVAL] decodes.
 */
class FileDescriptorLimitedPolicy(private val kind: Byte) : HardwareBitmapPolicy {
    private var decodesSinceCheck = CHECK_INTERVAL
    private var belowLimit = true

    @Synchronized
    override fun allowsHardware(size: Any?): Boolean {
        if (decodesSinceCheck++ >= CHECK_INTERVAL) {
            decodesSinceCheck = 0
            belowLimit = (File("/proc/self/fd").list()?.size ?: 0) < FILE_DESCRIPTOR_LIMIT
        }
        return belowLimit
    }

    override fun allowsHardwareOffMainThread(): Boolean = true

    private companion object {
        const val FILE_DESCRIPTOR_LIMIT = 800
        const val CHECK_INTERVAL = 30
    }
}

/** Whether this device is one on which hardware bitmaps fail: no such device list is kept here, so none is. */
object DeviceQuirks {
    @JvmField
    val hardwareBitmapsBlocked: Boolean = false
}

/** The image loader's network observer: registered on first use, tells whether the device is online. */
interface NetworkObserverCallbacks {
    val isOnline: Boolean

    fun register()
}
