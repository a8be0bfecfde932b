package unnamed;

/** Stand-in: the weight element under another name of the tree (see WeightElement). */
public final class WeightModifier extends WeightElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
