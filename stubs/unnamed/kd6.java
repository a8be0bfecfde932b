// Stand-in: kotlin-reflect's SimpleType under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface kd6 extends SimpleTypeMarker {
}
