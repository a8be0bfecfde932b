// Stand-in for a pointer event as gestures read it: its position (x high 32 bits, y low, float bits) and the long-press timeout in ms.
package unnamed

class PointerEvent(@JvmField val position: Long, @JvmField val timeout: Long)
