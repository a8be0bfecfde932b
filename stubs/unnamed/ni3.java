// Stand-in for Compose's LazyListState under its obfuscated name (oi3.a(0, 3, composer) = rememberLazyListState).
package unnamed;

public class ni3 extends ListScrollState {
}
