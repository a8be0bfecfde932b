// Stand-in: three values read through suppliers (the inspector info of a three-key modifier).
package unnamed;

import java.util.function.Supplier;

public final class TripleHolder {
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;

    public TripleHolder(Supplier first, Supplier second, Supplier third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
