package unnamed;

/** Stand-in: the weight element (Modifier.weight) under another name of the tree (see WeightElement). */
public final class SizeSpec extends WeightElement {
    public SizeSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
