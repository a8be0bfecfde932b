// Stand-in: kotlin's emptyList() under a merged holder name.
package unnamed;

public final class EmptyCollections {
    public static final EmptyList LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
