// Stand-in: Compose's FontFamily under another name of the tree (FontFamily implements it).
package unnamed;

public interface FontFamilySpec {
}
