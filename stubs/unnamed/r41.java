// Stand-in for a merged holder of the navigation library's builder shorthands: j adds a composable destination for a route.
package unnamed;

public final class r41 {
    private r41() {
    }

    /** composable(route, content): no arguments, deep links or transitions. */
    public static void j(NavGraphScope builder, String route, ComposableBlock content) {
        AppUtils.addLinkEntry(builder, route, null, null, null, null, null, content, 254);
    }
}
