// Stand-in for the UI library's PaddingValues under an obfuscated name (PaddingSpec implements it).
package unnamed;

public interface om4 {
}
