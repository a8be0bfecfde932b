// Stand-in for the local a profile section provides to its content: its parameters.
package unnamed;

public final class ProfileSpecs {
    public static final LocalKey profileLocal = new LocalKey("LocalProfile", () -> null);

    private ProfileSpecs() {
    }
}
