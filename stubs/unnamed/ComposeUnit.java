// Stand-in: BoxScopeInstance under this holder's name (the receiver a surface hands its content).
package unnamed;

public final class ComposeUnit {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    private ComposeUnit() {
    }
}
