/*
 * Immutable holder of one Source reference, fixed at construction.
 */
package unnamed;

public final class ValueWrapper2 {

    public final Source source;

    public ValueWrapper2(Source source) {
        this.source = source;
    }
}
