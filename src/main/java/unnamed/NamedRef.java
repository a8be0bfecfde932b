/*
 * An Identifier whose string form is the name given at construction.
 */
package unnamed;

public final class NamedRef implements Identifier {
    public final String name;

    public NamedRef(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
