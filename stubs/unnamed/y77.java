// Stand-in: kotlin-reflect's TypeConstructorMarker (a simple type's constructor) under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface y77 extends TypeConstructorMarker {
}
