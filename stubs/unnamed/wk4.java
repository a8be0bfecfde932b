// Stand-in for Compose foundation's Orientation under an obfuscated name.
package unnamed;

public enum wk4 {
    Vertical,
    Horizontal
}
