// Stand-in: Compose's Indication under its obfuscated name (the visual effect of interactions; the stand-in draws none).
package unnamed;

public interface nu2 {
}
