// Stand-in: Compose's semantics Role (boxed) under its obfuscated name; value is the role's number.
package unnamed;

public final class rm5 {
    public final int value;

    public rm5(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rm5 && ((rm5) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
