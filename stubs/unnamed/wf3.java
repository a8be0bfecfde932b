// Stand-in for Compose's LazyGridState under its obfuscated name: handed to the grid as is (the stand-in composes every item, so nothing scrolls).
package unnamed;

public interface wf3 {
}
