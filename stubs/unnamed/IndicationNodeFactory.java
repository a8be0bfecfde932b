// Stand-in: Compose's IndicationNodeFactory (an Indication that makes a node).
package unnamed;

public interface IndicationNodeFactory extends Indication {
}
