// Stand-in: kotlin-reflect's Name: an identifier, or a special name in angle brackets.
package unnamed;

public final class JavaClassMapping implements Identifier {
    public final String value;
    public final boolean special;

    public JavaClassMapping(String value, boolean special) {
        this.value = value;
        this.special = special;
    }

    /** Name.identifier. */
    public static JavaClassMapping create(String name) {
        return new JavaClassMapping(name, false);
    }

    public static JavaClassMapping of(String name) {
        return new JavaClassMapping(name, false);
    }

    /** Name.special: the text must start with '<'. */
    public static JavaClassMapping special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new JavaClassMapping(name, true);
    }

    public final String asString() {
        return this.value;
    }

    public final String getJavaName() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof JavaClassMapping && ((JavaClassMapping) other).special == this.special && ((JavaClassMapping) other).value.equals(this.value));
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + (this.special ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
