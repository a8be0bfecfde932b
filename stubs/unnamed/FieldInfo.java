// Stand-in: kotlin-reflect's JavaField; the tree passes it through.
package unnamed;

public interface FieldInfo {
}
