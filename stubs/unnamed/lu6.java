// Stand-in for Material's Text under an obfuscated name: b emits a Text node with the string (style and colours are not kept).
package unnamed;

public final class lu6 {
    private lu6() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }
}
