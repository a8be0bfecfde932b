// Stand-in: kotlin-reflect's UnwrappedType under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface qc7 extends KotlinTypeMarker {
}
