// Stand-in for the UI library's FocusDirection: which way a key moves focus (a small code).
package unnamed;

public final class FocusMove {
    public final byte value;

    public FocusMove(int value) {
        this.value = (byte) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusMove && ((FocusMove) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
