// Stand-in: kotlin-reflect's TypeConstructor as an error type holds it; the tree passes it through.
package unnamed;

public interface TypeConstructorNode {
}
