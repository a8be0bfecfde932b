// Stand-in for the UI library's TextUnit unpacking: the float value of a packed text unit.
package unnamed;

public final class UnitPacking {
    private UnitPacking() {
    }

    public static float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
