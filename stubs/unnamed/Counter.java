// Stand-in: kotlinx.collections.immutable's DeltaCounter: a count kept while two tries are merged.
package unnamed;

public final class Counter {
    public int count;
}
