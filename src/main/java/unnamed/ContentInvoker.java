/*
 * Stores every argument of a BaseValue.render call so the same call can be replayed later, with
 * the composer supplied as this function's first input.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentInvoker implements Function2 {
    public final UiState theme;
    public final Modifier2 modifier;
    public final StyleSpec style;
    public final ColorSpec colors;
    public final boolean enabled;
    public final short changed;
    public final byte defaults;

    public ContentInvoker(UiState emittableButton, Modifier2 modifier2, StyleSpec ripple, ColorSpec buttonColors, boolean v, int changed, int defaults) {
        this.theme = emittableButton;
        this.modifier = modifier2;
        this.style = ripple;
        this.colors = buttonColors;
        this.enabled = v;
        // Only the low 16 bits of changed and the low 8 bits of defaults survive the narrowing
        // casts.
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before spreading; the Integer argument is only null-checked and never
        // read.
        int flags = AppUtils.spreadBits(this.changed | 1);
        BaseValue.render(this.theme, this.modifier, this.style, this.colors, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
