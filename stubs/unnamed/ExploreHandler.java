// Stand-in for the listener of the "Explore all" button: exploreAll() opens the full list.
package unnamed;

public interface ExploreHandler {
    void exploreAll();
}
