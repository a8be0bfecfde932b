// Stand-in for Compose's LazyListState (oi3.a(0, 3, composer) = rememberLazyListState).
package unnamed;

public class LazyListState extends ListScrollState {
}
