// Stand-in: kotlin-reflect's TypeConstructor as a simple type returns it; the tree passes it through.
package unnamed;

public interface TypeHead {
}
