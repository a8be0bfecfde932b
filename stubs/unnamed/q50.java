// Stand-in for the UI library's Alignment.Vertical under an obfuscated name (AlignmentValue implements it).
package unnamed;

public interface q50 {
}
