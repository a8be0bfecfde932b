// Stand-in: kotlin-reflect's SimpleType; the tree only passes it through.
package unnamed;

public interface SimpleType extends KotlinType {
}
