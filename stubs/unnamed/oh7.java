// Stand-in: one of kotlin-reflect's Visibilities constants under its obfuscated holder (private).
package unnamed;

public final class oh7 {
    public static final Visibility d = new Visibility("private", false);

    private oh7() {
    }
}
