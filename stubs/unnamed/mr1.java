// Stand-in: a text style holder under its obfuscated name (f the search field's text style, the body style).
package unnamed;

public final class mr1 {
    public static final gv6 f = TextStyles.body;

    private mr1() {
    }
}
