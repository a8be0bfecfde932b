// Stand-in: kotlin-reflect's SubtypePathNode: a type on the supertype search path and the node it was reached from.
package unnamed;

public final class SupertypeQueueItem {
    public final TypeConstructorSubject type;
    public final SupertypeQueueItem parent;

    public SupertypeQueueItem(TypeConstructorSubject type, SupertypeQueueItem parent) {
        this.type = type;
        this.parent = parent;
    }
}
