// Stand-in: kotlin-reflect's DefinitelyNotNullTypeMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface ff1 extends nd6 {
}
