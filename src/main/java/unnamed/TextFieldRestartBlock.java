/*
 * Captures every argument of a ClassFinder.show call so the call can be replayed as a two-argument
 * function with a new composer. Some values are narrowed at construction and converted back on
 * each invocation.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldRestartBlock implements Function2 {
    public final TextContent content;
    public final ComposableBlock colors;
    public final Function0 typography;
    public final Modifier2 modifier;
    public final InteractionState interactionSource;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final InputOptions keyboardOptions;
    public final boolean singleLine;
    public final ComposableBlock textStyle;
    public final boolean enabled;
    public final float elevation;
    public final boolean readOnly;
    public final byte bitEncoding;
    public final int limit;
    public final int minLines;
    public final short cursor;

    public TextFieldRestartBlock(TextContent content, ComposableBlock colors, Function0 typography, Modifier2 modifier, InteractionState interactionSource,
                              String label, String placeholder, String supportingText, InputOptions keyboardOptions, boolean singleLine, ComposableBlock textStyle,
                              boolean enabled, float elevation, int readOnly, int bitEncoding, int limit, int minLines, int cursor) {
        this.content = content;
        this.colors = colors;
        this.typography = typography;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.elevation = elevation;
        // Any nonzero readOnly becomes true and is passed on as 1, so 5 comes back as 1.
        this.readOnly = readOnly != 0;
        // Only the low 8 bits of bitEncoding and the low 16 bits of cursor are kept; a bitEncoding
        // of 300 is stored as 44.
        this.bitEncoding = (byte) bitEncoding;
        this.limit = limit;
        this.minLines = minLines;
        this.cursor = (short) cursor;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // limit has bit 0 forced on before spreadBits, while minLines is spread unchanged; the two
        // results go to show as separate flag words. The Integer argument is only null-checked and
        // never read.
        int flags = AppUtils.spreadBits(this.limit | 1);
        int spreadedFlags = AppUtils.spreadBits(this.minLines);
        ClassFinder.show(this.content, this.colors, this.typography, this.modifier, this.interactionSource, this.label, this.placeholder, this.supportingText, this.keyboardOptions, this.singleLine, this.textStyle, this.enabled, this.elevation, this.readOnly ? 1 : 0, this.bitEncoding, composer, flags, spreadedFlags, this.cursor);
        return Unit.INSTANCE;
    }
}
