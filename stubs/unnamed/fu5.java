// Stand-in: a merged class under an obfuscated name: the base of font cache keys (FontCacheKey), and Compose's Card (a). Its okhttp header members (g, h) belong with okhttp's Headers.Builder (cm2).
package unnamed;

public abstract class fu5 {
    static final MeasurePolicy CARD = new MeasurePolicy("Card");

    public fu5(int unused) {
    }

    /** Card(shape, modifier, content): a column holding the content. */
    public static void a(Object shape, Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        NodeEmitter.layout(composer, CARD, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClipElement(shape)), ColumnScopeInstance.INSTANCE, content, 0);
    }
}
