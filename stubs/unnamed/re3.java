// Stand-in: the layout library's LayoutWeightElement under an obfuscated name (a WeightElement).
package unnamed;

public class re3 extends WeightElement {
    public re3(float weight, boolean fill) {
        super(weight, fill);
    }
}
