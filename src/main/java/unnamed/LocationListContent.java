package unnamed;

/** The countries list's fixed items: the fastest row's placeholder while loading, and the recent places' heading. */
public final class LocationListContent {
    public static final ComposableBlock skeletonFastest = new ComposableBlock(true, -1012346401,
            new ItemContent.Placeholder(1, 160.0f, 96.0f, true, 0, null));
    public static final ComposableBlock recentLabel = new ComposableBlock(true, 1536874204,
            new ItemContent.Placeholder(3, 0.0f, 0.0f, false, 2131886787, null));

    private LocationListContent() {
    }
}
