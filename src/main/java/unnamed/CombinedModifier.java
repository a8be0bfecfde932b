/*
 * Joins two modifiers into one chain element. Queries run on first, then second, and fold threads
 * the accumulator through first before second, so chain order is kept.
 */
package unnamed;


import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier2 {
    public final Modifier2 first;
    public final Modifier2 second;

    public CombinedModifier(Modifier2 modifier, Modifier2 modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    @Override
    public final boolean all(ElementPredicate predicate) {
        // Short-circuits: if first fails the predicate, second is never asked.
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return this.second.fold(this.first.fold(obj, operation), operation);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CombinedModifier) {
            CombinedModifier combinedModifier = (CombinedModifier) obj;
            if (this.first.equals(combinedModifier.first) && CollectionUtils2.areEqual(this.second, combinedModifier.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    public final String toString() {
        // Folding into a builder seeded with "[" lets each element append its text in chain order
        // before "]" closes it.
        StringBuilder sb = (StringBuilder) fold(new StringBuilder("["), new ToStringStep((byte) 10));
        sb.append("]");
        return sb.toString();
    }
}
