// Stand-in: Compose's Indication (the visual effect of interactions; the stand-in draws none).
package unnamed;

public interface Indication {
}
