package unnamed;

/** Stand-in: kotlin's IntIterator under the name the decompiled Java files cast to. */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
