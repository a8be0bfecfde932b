// Stand-in: BoxScopeInstance under this holder's name (see AlignScope).
package unnamed;

public final class AlignedBox {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    private AlignedBox() {
    }
}
