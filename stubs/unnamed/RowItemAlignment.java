package unnamed;

/** Stand-in: a name under which the tree types a Compose 1D alignment (see AlignmentValue). */
public interface RowItemAlignment {
}
