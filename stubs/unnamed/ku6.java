// Stand-in: Compose's Text under an obfuscated holder (b; see TextViews).
package unnamed;

public final class ku6 {
    private ku6() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }
}
