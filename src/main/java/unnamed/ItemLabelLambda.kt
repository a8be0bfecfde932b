package unnamed

/** A text context menu item's label (kind 17): the item's label string resource. */
class ItemLabelLambda(private val component: MenuItemComponent, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = StringResources.stringResource(component.labelResId, composer as Composer)
}
