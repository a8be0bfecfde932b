// Stand-in for the app's list renderer: one node per item of the list, in order, inside a column with the given fill modifier.
package unnamed;

import java.util.List;

public final class ItemRenderers {
    private static final MeasurePolicy ITEMS = new MeasurePolicy("Column");
    private static final MeasurePolicy ITEM = new MeasurePolicy("Item");

    private ItemRenderers() {
    }

    public static void renderItems(List items, Object fillModifier, Composer composer, int changed) {
        NodeEmitter.open(composer, ITEMS, fillModifier instanceof Modifier ? (Modifier) fillModifier : null);
        for (Object item : items) {
            NodeEmitter.leaf(composer, ITEM, EmptyModifier.INSTANCE.then(new DescriptionElement(String.valueOf(item))));
        }
        composer.end(true);
    }
}
