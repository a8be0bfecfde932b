/*
 * Draws one row of a tile list as padded text on a rounded background in the palette's colours,
 * unless the composer asks to skip it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TileRowRenderer implements Function3 {
    public final TilePalette tile;
    public final int index;
    public final int count;
    public final List items;
    public final String title;

    public TileRowRenderer(TilePalette tile, int index, int count, List items, String title) {
        this.tile = tile;
        this.index = index;
        this.count = count;
        this.items = items;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ItemScope items = (ItemScope) scope;
        UiComposer composer2 = (UiComposer) composer;
        int flags2 = (Integer) flags;
        items.getClass();
        int v = flags2 & 1;
        int condition = flags2 & 0x11;
        // shouldRender gets the low flag bit and whether bits 0 and 4 differ from 16; flags of 16
        // give v 0 and false, and when it returns false only skip() runs.
        if (!composer2.shouldRender(v, condition != 16)) {
            composer2.skip();
        } else {
            ResolvedFamily typography = TextStyles.body;
            TilePalette tile = this.tile;
            long highlight = tile.textColor;
            // Only the first row gets 16 of extra top space, and only when count is positive:
            // index 0 with count 3 gives 16, while index 2 or a count of 0 gives 0.
            float topSpace = this.index == 0 && this.count > 0 ? 16.0f : 0.0f;
            Modifier2 base = ModifierRoot.INSTANCE;
            base = ArrayUtils.paddingDefault(base, 0f, topSpace, 0f, 0f, 13);
            base = base.then(SizeModifiers.FILL);
            base = CollectionUtils2.background(base, tile.backgroundColor, AppShapes.rounded);
            // Only the first and last rows get vertical padding
            base = ArrayUtils.padding(base, 12f, this.index != 0 ? 0f : 12f, 12f,
                    this.index != ListUtils.lastIndex(this.items) ? 0f : 12f, 0);
            // The title is drawn in the body style with the tile's text colour; a one-item list
            // gets 12 of padding at both top and bottom, since its row is both first and last.
            TextRenderer.text(this.title, base, highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography, composer2, 0, 12582912, 131064);
        }
        return Unit.INSTANCE;
    }
}
