// Stand-in: one of kotlin-reflect's Visibilities constants under its obfuscated holder (protected).
package unnamed;

public final class qh7 {
    public static final Visibility d = new Visibility("protected", false);

    private qh7() {
    }
}
