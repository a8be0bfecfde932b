// Stand-in: BoxScopeInstance under this holder's name.
package unnamed;

public final class BoxScopeHolder {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopeHolder() {
    }
}
