// Stand-in: kotlin-reflect's Visibilities object under its obfuscated name; the tree only loads it.
package unnamed;

public final class nt3 {
}
