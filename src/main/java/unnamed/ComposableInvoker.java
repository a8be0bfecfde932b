/*
 * Captures every argument of one ScreenComposables.apply call so that the call can be replayed
 * later as a Function2 whose first argument is the composer. invoke forwards the stored values as
 * they are, except for the two change masks, and always returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements Function2 {
    public final Modifier2 state;
    public final ModifierChain modifier;
    public final DirectionSpec layoutDirection;
    public final boolean enabled;
    public final DensitySpec density;
    public final boolean clipEnabled;
    public final ColorSpec colors;
    public final TextStyleSpec textStyle;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final ElevationSpec elevation;
    public final Function1 content;
    public final int changed;
    public final int changedFlags;
    public final short flags;

    public ComposableInvoker(Modifier2 state, ModifierChain modifier, DirectionSpec layoutDirection, boolean enabled, DensitySpec density,
                             boolean clipEnabled, ColorSpec colors, TextStyleSpec textStyle, ShapeSpec shape, BorderSpec border, ElevationSpec elevation, Function1 content,
                             int changed, int changedFlags, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.layoutDirection = layoutDirection;
        this.enabled = enabled;
        this.density = density;
        this.clipEnabled = clipEnabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
        // Narrowing keeps only the low 16 bits of flags, so 0x10003 is stored as 3.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a ComposeContext or the cast throws ClassCastException; the
        // second argument is ignored.
        ComposeContext composer = (ComposeContext) o;
        // changed gets its lowest bit forced on before spreadBits, so 4 becomes 5, while
        // changedFlags goes to spreadBits as stored.
        ScreenComposables.apply(state, modifier, layoutDirection, enabled, density, clipEnabled, colors, textStyle, shape, border, elevation, content, composer, AppUtils.spreadBits(changed | 1), AppUtils.spreadBits(changedFlags), flags);
        return Unit.INSTANCE;
    }
}
