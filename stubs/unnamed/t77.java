// Stand-in: kotlin-reflect's TypeArgumentListMarker (counted) under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface t77 extends TypeArgumentListMarker {
}
