package unnamed;

/** Stand-in: the weight element (Modifier.weight) under another name of the tree (see WeightElement). */
public final class SizeSpec extends WeightElement {
    public SizeSpec(float weight, boolean fill) {
        super(weight, fill);
    }

    /** The float the merged class keeps first, read as a transition's scale amount (Compose's Scale.scale; here the weight). */
    public final float amount = this.weight;
}
