// Stand-in: one of kotlin-reflect's Visibilities constants under its obfuscated holder (private_to_this).
package unnamed;

public final class ph7 {
    public static final Visibility d = new Visibility("private_to_this", false);

    private ph7() {
    }
}
