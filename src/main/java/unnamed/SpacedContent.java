/*
 * Runs as a composable body that shows the result FontResolver.resolve gives for resId. Kind 0
 * passes the result to TextContent with no modifier. Every other kind passes it to CaptionContent
 * with padding applied. Both kinds skip their group when the changed flags say there is nothing to
 * redraw.
 */
package unnamed;


import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SpacedContent implements Function3 {
    public final byte kind;
    public final int resId;

    public SpacedContent(final byte kind, final int resId) {
        this.kind = kind;
        this.resId = resId;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Composer composer = (Composer) o2;
        final int intValue = (int) o3;
        switch (kind) {
            default: {
                // Bit 0 of the changed flags and the test of (changed & 0x11) against 0x10 decide
                // whether to draw or skip to the end of the group.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Of the four padding values, only the second is nonzero, at 8.0.
                    CaptionContent.show(FontResolver.resolve(this.resId, composer), LayoutHelpers.paddingWithMask(ModifierCompanion.instance, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    TextContent.show(FontResolver.resolve(this.resId, composer), null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
