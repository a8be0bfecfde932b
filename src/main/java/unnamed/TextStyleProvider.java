package unnamed;

/**
 * A node that exposes its current text style.
 */
public interface TextStyleProvider extends BaseNode {
    StyleValue getTextStyle();

    /** ProvideTextStyle(style, content): the content composes (the stand-in's texts keep no style). */
    static void provide(TextStyleSpec style, Object content, Composer composer, int changed) {
        NodeEmitter.invoke(content, null, composer, changed);
    }
}
