package unnamed;

/**
 * Stand-in for an R8-merged name: a static holder of small helpers (text masked in toString,
 * BouncyCastle's Pack.intToBigEndian) and the type name kotlin-reflect's class finder had.
 */
public class ClassFinder {

    /** What a toString shows of private text: "null" for none, else "<redacted>". */
    public static String mask(String text) {
        return text == null ? "null" : "<redacted>";
    }

    /** Writes n big-endian into bs at off. */
    public static void putIntBigEndian(byte[] bs, int n, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }

    /** kotlin.time's Int.toDuration(unit), as the packed Duration. */
    public static long convert(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    private static final MeasurePolicy SETTING_ROW = new MeasurePolicy("SettingRow");

    /**
     * The settings screen's action row (kind, title, onClick, icon, row shape, text, flag, label, enabled, extra): a row
     * clickable while enabled, showing the title, the text and the label when there is one.
     */
    public static void actionRow(SettingKind kind, String title, kotlin.jvm.functions.Function0 onClick, Object icon, ShapeType shape, String text, boolean flag, String label, boolean enabled, int extra, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, SETTING_ROW, EmptyModifier.INSTANCE.then(new ClickableElement(onClick, enabled)));
        NodeEmitter.text(composer, title, null);
        NodeEmitter.text(composer, text, null);
        if (label != null) {
            NodeEmitter.text(composer, label, null);
        }
        composer.end(true);
    }

    /** The settings screen's switch row (title, checked, onCheckedChange, icon, row shape, text, kind, flag): a toggle whose tap reports the other value. */
    public static void switchRow(String title, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object icon, ShapeType shape, String text, SettingKind kind, boolean flag, Composer composer, int changed) {
        NodeEmitter.open(composer, SETTING_ROW, EmptyModifier.INSTANCE.then(new CheckedElement(checked, () -> onCheckedChange.invoke(!checked))));
        NodeEmitter.text(composer, title, null);
        NodeEmitter.text(composer, text, null);
        composer.end(true);
    }

    /** interactionSource.collectIsPressedAsState(): whether a press the source streamed is still held. */
    public static StateHolder4 collectState(FlowSource interactionSource, Composer composer) {
        return DurationUtils.collectPressed(interactionSource, composer, 0);
    }

    private static final MeasurePolicy INPUT_FIELD = new MeasurePolicy("InputField");

    /**
     * The text field its restart lambda (TextFieldRestartBlock) re-invokes (value, blocks, modifier, interaction source, label,
     * placeholder, supporting text, keyboard options, single line, enabled, ...); its body is not in this tree, so the stand-in
     * shows a field node with the label, placeholder and supporting text that are given. Blocks and style values pass through unopened.
     */
    public static void show(TextContent value, ComposableBlock leading, kotlin.jvm.functions.Function0 onAction, Modifier2 modifier, InteractionState interactionSource,
            String label, String placeholder, String supportingText, InputOptions keyboardOptions, boolean singleLine, ComposableBlock trailing,
            boolean enabled, float elevation, int readOnly, byte kind, Composer composer, int changed, int changed1, short defaults) {
        NodeEmitter.open(composer, INPUT_FIELD, modifier);
        for (String text : new String[]{label, placeholder, supportingText}) {
            if (text != null) {
                NodeEmitter.text(composer, text, null);
            }
        }
        composer.end(true);
    }
}
