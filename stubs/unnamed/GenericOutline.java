// Stand-in for Compose's Outline.Generic: an outline given by a path.
package unnamed;

public final class GenericOutline extends BaseValue {
    public final OutlinePath path;

    public GenericOutline(OutlinePath path) {
        this.path = path;
    }
}
