// Stand-in: BoxScopeInstance under this holder's name.
package unnamed;

public final class BoxScopes {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopes() {
    }
}
