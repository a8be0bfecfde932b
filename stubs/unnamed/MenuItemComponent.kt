// Stand-in for the text context menu's item component (TextContextMenuItem): its label's string resource and its icon's drawable resource (0: none).
package unnamed

class MenuItemComponent(@JvmField val labelResId: Int, @JvmField val iconResId: Int)
