/*
 * Holds one Item as a Source; the getClass call makes construction throw NullPointerException when
 * the item is null.
 */
package unnamed;

public final class DelegatingSource
implements Source {
    public final Item source;

    public DelegatingSource(Item source) {
        source.getClass();
        this.source = source;
    }
}
