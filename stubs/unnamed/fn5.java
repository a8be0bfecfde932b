// Stand-in: Compose's Shape under its obfuscated name; every Shape is one (Shape extends this).
package unnamed;

public interface fn5 {
}
