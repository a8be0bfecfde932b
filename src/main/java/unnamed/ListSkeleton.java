package unnamed;

/** The placeholder rows of a location list (cities, servers) while it loads. */
public final class ListSkeleton {
    private ListSkeleton() {
    }

    public static void addItems(ListScope scope) {
        scope.items(4, null, null, new ComposableBlock(true, -275519812, new ItemContent.Placeholder(4, 140.0f, 80.0f, true, 0, null)));
    }
}
