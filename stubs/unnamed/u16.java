// Stand-in: Compose's SemanticsConfiguration under its obfuscated name (SemanticsConfig implements it).
package unnamed;

public interface u16 {
}
