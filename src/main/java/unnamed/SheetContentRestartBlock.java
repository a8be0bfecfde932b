/*
 * Stores fifteen sheet arguments at construction. On each invoke it passes them to
 * Sheets.sheetContent in constructor order, followed by the composer given to invoke and a fixed
 * changed value. The second invoke argument must be a non-null Integer, since its cast and
 * getClass throw otherwise, but its value is ignored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds every argument that the sheet body (Sheets.sheetContent) needs, so the content can run again later
 * with whatever composer is passed in.
 */
public final class SheetContentRestartBlock implements Function2 {

    public final ContentOptions options;
    public final CoroutineScope scope;
    public final Function0 action;
    public final Function1 callback;
    public final Modifier2 modifier;
    public final Shape shape;
    public final float width;
    public final boolean enabled;
    public final ShapeType shapeType;
    /**
     * Both colors are kept as raw long values and forwarded untouched; nothing here converts them.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * topContent and bottomContent are ComposableBlocks while content is a plain Function2. All
     * three are forwarded as they are.
     */
    public final ComposableBlock topContent;
    public final Function2 content;
    public final ComposableBlock bottomContent;

    public SheetContentRestartBlock(ContentOptions contentOptions, CoroutineScope coroutineScope, Function0 function0, Function1 resultCallback, Modifier2 modifier2, Shape shape, float f, boolean z, ShapeType shapeType, long j, long j2, float f2, ComposableBlock composableBlock, Function2 function2, ComposableBlock composableBlock2, int changed) {
        this.options = contentOptions;
        this.scope = coroutineScope;
        this.action = function0;
        this.callback = resultCallback;
        this.modifier = modifier2;
        this.shape = shape;
        this.width = f;
        this.enabled = z;
        this.shapeType = shapeType;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f2;
        this.topContent = composableBlock;
        this.content = function2;
        this.bottomContent = composableBlock2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 71 is used as is on every replay rather than derived from stored state, so
        // each replay reports the same change bits.
        int spreadBits = AppUtils.spreadBits(71);
        Sheets.sheetContent(this.options, this.scope, this.action, this.callback, this.modifier, this.shape, this.width, this.enabled, this.shapeType, this.containerColor, this.contentColor, this.elevation, this.topContent, this.content, this.bottomContent, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
