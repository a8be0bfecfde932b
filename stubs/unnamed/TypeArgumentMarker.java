// Stand-in: kotlin-reflect's TypeArgumentMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface TypeArgumentMarker {
}
