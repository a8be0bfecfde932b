// Stand-in for the app's item row composable (item spec, selected flag, modifier): a node for the item with the modifier.
package unnamed;

public final class ItemRow {
    private static final MeasurePolicy ROW = new MeasurePolicy("ItemRow");

    private ItemRow() {
    }

    public static void row(ItemSpec item, boolean selected, Modifier2 modifier, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.leaf(composer, ROW, base.then(new DescriptionElement(String.valueOf(item))));
    }
}
