// Stand-in for the UI library's generic FontFamily (a platform family by name, such as sans-serif) under the tree's name.
package unnamed;

public final class ShapeToken {
    public final String name;

    public ShapeToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
