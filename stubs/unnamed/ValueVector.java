// Ordered elements of an ASN.1 SEQUENCE being built.
package unnamed;

import java.util.ArrayList;

public final class ValueVector {
    public final ArrayList<Asn1Encodable> elements = new ArrayList<>();

    public final void add(Asn1Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }
}
