// Element of a binary field as the obfuscated curve classes name it; H0 is its square root.
package unnamed;

public abstract class j41 extends AbstractBinaryFieldElement {

    public j41(byte tag, boolean flag) {
        super(tag, flag);
    }

    public final j41 H0() {
        return (j41) sqrt();
    }
}
