package unnamed;

/** Stand-in: the name under which IoCache takes a Compose vertical arrangement (see ArrangementValue). */
public interface IoKey {
}
