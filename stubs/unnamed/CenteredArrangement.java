package unnamed;

/** Stand-in: a name under which the tree types a Compose arrangement (see ArrangementValue). */
public interface CenteredArrangement {
}
