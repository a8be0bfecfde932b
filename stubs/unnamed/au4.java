// Stand-in: kotlin-reflect's PlatformDependentDeclarationFilter under its obfuscated name; it declares nothing here.
package unnamed;

public interface au4 {
}
