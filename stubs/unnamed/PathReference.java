// Stand-in: the key type of the merged persistent map (Compose's CompositionLocal); it declares nothing.
package unnamed;

public interface PathReference {
}
