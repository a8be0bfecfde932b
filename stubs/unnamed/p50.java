// Stand-in for the UI library's Alignment.Horizontal under an obfuscated name (AlignmentValue implements it).
package unnamed;

public interface p50 {
}
