/*
 * Captures every argument of one ArrayUtils.drawScreenContent call so the call can be replayed
 * later with whatever Composer invoke receives. The constructor narrows style to a byte, wrap to a
 * boolean and defaultFlags to a short, and invoke widens them back, passing wrap as 1 or 0. The
 * second invoke argument must be a non-null Integer, since its cast and getClass throw otherwise,
 * but its value is not used.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BasicTextRestarter implements Function2 {

    public final String text;
    public final Modifier2 modifier;
    public final ResolvedFamily family;
    public final Function1 callback;
    public final byte style;
    public final boolean enabled;
    public final int lineCount;
    public final boolean wrap;
    public final ColorScheme colors;
    public final int changedFlags;
    public final short defaultFlags;

    public BasicTextRestarter(String str, Modifier2 modifier2, ResolvedFamily resolvedFamily, Function1 resultCallback, int style, boolean z, int lineCount, int wrap, ColorScheme colorScheme, int changedFlags, int defaultFlags) {
        this.text = str;
        this.modifier = modifier2;
        this.family = resolvedFamily;
        this.callback = resultCallback;
        this.style = (byte) style;
        this.enabled = z;
        this.lineCount = lineCount;
        // Any nonzero int counts as true, so 2 and -1 both become true here, and invoke later
        // passes them on as 1.
        this.wrap = wrap != 0;
        this.colors = colorScheme;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before spreading, so a changedFlags of 6 is spread as 7.
        int spreadBits = AppUtils.spreadBits(this.changedFlags | 1);
        ArrayUtils.drawScreenContent(this.text, this.modifier, this.family, this.callback, this.style, this.enabled, this.lineCount, this.wrap ? 1 : 0, this.colors, composer, spreadBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
