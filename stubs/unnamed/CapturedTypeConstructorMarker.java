// Stand-in: kotlin-reflect's CapturedTypeConstructorMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface CapturedTypeConstructorMarker extends TypeConstructorMarker {
}
