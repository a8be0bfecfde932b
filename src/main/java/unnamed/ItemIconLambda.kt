package unnamed

/** A text context menu item's leading icon (kind 0): the item's icon drawable, in the menu's icon colour. */
class ItemIconLambda(private val component: MenuItemComponent, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(iconColor: Any?, composer: Any?, changed: Any?): Any? {
        Graphics.icon(null, null, composer as Composer)
        return Unit
    }
}
