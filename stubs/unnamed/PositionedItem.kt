// Stand-in for an item with its offset in the layout (x high 32 bits, y low), plain data.
package unnamed

class PositionedItem(@JvmField val offset: Long)
