// Stand-in: kotlin-reflect's KotlinType (a type as the descriptors see it, obfuscated ec3); the tree passes it through.
package unnamed;

public interface KotlinType {
}
