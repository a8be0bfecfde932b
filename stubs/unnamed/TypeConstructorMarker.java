// Stand-in: kotlin-reflect's TypeConstructorMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface TypeConstructorMarker {
}
