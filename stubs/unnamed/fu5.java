// Stand-in: a merged class under an obfuscated name: the base of font cache keys (FontCacheKey), Compose's Card (a), and okhttp's header helpers (g = addLenient, h = build).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class fu5 {
    static final MeasurePolicy CARD = new MeasurePolicy("Card");

    public fu5(int unused) {
    }

    /** Card(shape, modifier, content): a column holding the content. */
    public static void a(Object shape, Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        NodeEmitter.layout(composer, CARD, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClipElement(shape)), ColumnScopeInstance.INSTANCE, content, 0);
    }

    /** Adds a header line as it came, an empty name allowed (okhttp's Internal bridge reaches the lenient add). */
    public static cm2 g(cm2 builder, String name, String value) {
        if (okhttp3.internal.Internal.instance == null) {
            new okhttp3.OkHttpClient();
        }
        okhttp3.internal.Internal.instance.addLenient(builder.builder, name, value);
        return builder;
    }

    public static em2 h(cm2 builder) {
        okhttp3.Headers headers = builder.build();
        List<String> namesAndValues = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues.add(headers.name(i));
            namesAndValues.add(headers.value(i));
        }
        return new em2(namesAndValues);
    }
}
