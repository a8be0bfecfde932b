// Stand-in: kotlin-reflect's TypeArgumentListMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface TypeArgumentListMarker {
}
