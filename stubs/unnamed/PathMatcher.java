// Stand-in: the value type of the merged persistent map (Compose's ValueHolder); it declares nothing.
package unnamed;

public interface PathMatcher {
}
