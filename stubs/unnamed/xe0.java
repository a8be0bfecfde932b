// Stand-in: kotlin-reflect's captured type constructor (its projection) under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface xe0 extends CapturedTypeConstructorMarker {
}
