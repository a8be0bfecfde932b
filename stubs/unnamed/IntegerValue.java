// ASN.1 INTEGER values from numbers.
package unnamed;

public abstract class IntegerValue {
    public static DerInteger valueOf(long value) {
        return new DerInteger(value);
    }
}
