// Stand-in: BoxScopeInstance under this holder's name.
package unnamed;

public final class AlignScope {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    private AlignScope() {
    }
}
