package unnamed;

/** Stand-in: a predicate over a value. */
public interface ValueFilter {
    boolean test(Object value);
}
