// Stand-in: Compose's IndicationNodeFactory under its obfuscated name (an Indication that makes a node).
package unnamed;

public interface pm5 extends Indication {
}
