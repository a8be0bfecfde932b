// Stand-in: kotlin-reflect's PlatformDependentDeclarationFilter; it declares nothing here.
package unnamed;

public interface PlatformDependentDeclarationFilter {
}
