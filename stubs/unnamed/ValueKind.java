package unnamed;

/** Stand-in for the parameters of a copied key value (the value carries them unread). */
public final class ValueKind {
}
